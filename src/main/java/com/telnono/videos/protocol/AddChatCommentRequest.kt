/*
 * Sends a chat-comment request as form data and parses the reply as a chat-comment result for the
 * listener. Thrown exceptions reach the listener's onError on the main dispatcher.
 */
package com.telnono.videos.protocol

import android.util.Log
import com.telnono.videos.protocol.common.NetworkObject
import com.telnono.videos.protocol.methods.AddChatComment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import okhttp3.Request

suspend fun addChatCommentRequest(
    method: String,
    params: NetworkObject?,
    listener: ResponseDelegate<AddChatComment.Result>?
) {
    val url = "https://videos.example/api/$method"
    // Declared before the try so that the catch block can log the raw reply.
    var responseBody: String? = null
    try {
        val json = if (params == null) {
            ""
        } else {
            NetworkController.gson.toJson(params)
        }
        Log.d(NetworkController.TAG, "post:Request $url - $json")
        val request = Request.Builder()
            .url(url)
            .post(
                FormBody.Builder()
                    .add("data", json)
                    .build()
            )
            .headers(NetworkController.headers())
            .build()
        val response = NetworkController.client.newCall(request).execute()
        responseBody = response.body?.string()
        // If the body is null, result stays null and the else branch reports it as a parsing
        // error.
        val result = responseBody?.let { NetworkController.gson.fromJson(it, AddChatComment.Result::class.java) }
        Log.d(NetworkController.TAG, "post:Response $url, $responseBody")
        // Without a listener the result is dropped, and the null-safe call in the else branch does
        // nothing.
        if (result != null && listener != null) {
            listener.onResult(result)
        } else {
            listener?.onError(Exception("Parsing error"))
        }
        response.close()
    } catch (ex: Exception) {
        Log.e(NetworkController.TAG, "ERROR: $responseBody, ${ex.message}")
        withContext(Dispatchers.Main) {
            listener?.onError(ex)
        }
    }
}
