/*
 * Fetches chat comments by posting params as JSON in the form field "data" and decoding the reply
 * into GetChatComments.Result. NetworkController supplies the client, headers, Gson and log tag.
 * Because execute blocks, the calling coroutine must already run on a background dispatcher.
 */
package com.telnono.videos.protocol

import android.util.Log
import com.telnono.videos.protocol.common.NetworkObject
import com.telnono.videos.protocol.methods.GetChatComments
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import okhttp3.Request
import okhttp3.Response

suspend fun CoroutineScope.getChatCommentsRequest (
  apiName: String,
  params: NetworkObject?,
  listener: ResponseDelegate<GetChatComments.Result>?
): Unit {
  val url = "https://api.example/api/$apiName"
  var responseBody: String? = null
  try {
    val param = if (params == null) "" else NetworkController.gson.toJson(params)
    Log.d(NetworkController.TAG, "post:Request $url - $param")
    val request: Request = Request.Builder()
      .url(url)
      .post(
        FormBody.Builder()
          .add("data", param)
          .build()
      )
      .headers(NetworkController.headers())
      .build()
    NetworkController.client
      .newCall(request)
      .execute()
      .let { response: Response ->
        responseBody = response.body?.string()
        val result: GetChatComments.Result? = if (responseBody != null) NetworkController.gson.fromJson(responseBody, GetChatComments.Result::class.java) else null
        Log.d(NetworkController.TAG, "post:Response $url, $responseBody")
        // onResult fires only when both a listener and a decoded responseBody exist. With no listener,
        // the else branch runs, but the safe call makes it a no-op.
        if (listener != null && result != null) {
          listener.onResult(result)
        } else {
          listener?.onError(Exception("Parsing error"))
        }
        response.close()
      }
  } catch (e: Exception) {
    Log.e(NetworkController.TAG, "ERROR: $responseBody, ${e.message}")

    withContext(Dispatchers.Main) {
      listener?.onError(e)
    }
  }
}
