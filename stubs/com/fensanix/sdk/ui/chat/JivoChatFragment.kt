/*
 * The chat screen: the welcome message, the conversation, and a field and button to send a message.
 */
package com.fensanix.sdk.ui.chat

import androidx.fragment.app.Fragment

class JivoChatFragment : Fragment()
