/*
 * Refreshes the saved user from the server; does nothing without a stored ID, keeps the old user
 * when the response has none, and prints failures.
 */
package com.telnono.videos.protocol

import com.telnono.videos.protocol.methods.GetUser
import com.telnono.videos.utils.Prefs

suspend fun updateUserDataTask() {
    val userId = Prefs.user?.ID ?: return
    try {
        val params: GetUser.Result.Params? = ApiController.getUser(userId)
        val user = params?.user
        if (user != null) {
            Prefs.user = user
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
