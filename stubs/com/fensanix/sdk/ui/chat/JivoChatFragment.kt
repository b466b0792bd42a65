/*
 * The chat screen, built in code: the welcome message from Config, the conversation, the message
 * being sent (faded, red once it failed), then Config's offline message while no operator is
 * online; below, a field and a button to send. The conversation loads when the view is made and
 * again with each reply of the chat service.
 */
package com.fensanix.sdk.ui.chat

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.fensanix.sdk.Jivo
import com.fensanix.sdk.model.pojo.history.History
import com.fensanix.sdk.model.pojo.message.ClientMessage
import com.fensanix.sdk.model.pojo.message.MessageStatus

class JivoChatFragment : Fragment() {
    private lateinit var scroll: ScrollView
    private lateinit var messages: LinearLayout
    private var history: History? = null
    // Whether the chat service has answered (or failed to) at least once.
    private var answered = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val padding = (8 * resources.displayMetrics.density).toInt()
        messages = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
        }
        scroll = ScrollView(context).apply { addView(messages) }
        val input = EditText(context)
        val send = ImageButton(context).apply { setImageResource(android.R.drawable.ic_menu_send) }
        send.setOnClickListener {
            val text = input.text.toString().trim()
            if (text.isNotEmpty()) {
                input.text.clear()
                Jivo.sendMessage(ClientMessage.createText(text)) { show(it) }
            }
        }
        val bar = LinearLayout(context).apply {
            addView(input, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            addView(send)
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(scroll, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(bar)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Jivo.pending.observableState.observe(viewLifecycleOwner) { render() }
        Jivo.loadHistory { show(it) }
    }

    /** Takes a reply of the chat service; null (refused or unreachable) keeps the conversation shown. */
    private fun show(reply: History?) {
        answered = true
        if (reply != null) history = reply
        if (view != null) render()
    }

    private fun render() {
        val config = Jivo.config
        messages.removeAllViews()
        if (config.welcomeMessage != 0) addText(getString(config.welcomeMessage), false)
        history?.messages?.forEach { addText(it.text, it.from == "client") }
        Jivo.pending.observableState.value?.message?.let { message ->
            addText(message.data, true).apply {
                alpha = 0.5f
                if (message.status == MessageStatus.Error) setTextColor(Color.RED)
            }
        }
        if (answered && history?.operatorOnline != true && config.offlineMessage != 0) {
            addText(getString(config.offlineMessage), false)
        }
        scroll.post { scroll.fullScroll(View.FOCUS_DOWN) }
    }

    private fun addText(text: String, mine: Boolean): TextView {
        val view = TextView(requireContext())
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.gravity = if (mine) Gravity.END else Gravity.START
        messages.addView(view.apply { this.text = text }, params)
        return view
    }
}
