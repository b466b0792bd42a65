/*
 * Posts params to the payout endpoint named by apiName and hands the decoded LocalPayout.Result to
 * the listener. OkHttp's blocking execute runs the request synchronously, so the caller must
 * already be off the main thread. The body is read once and decoded with the shared Gson. Any
 * thrown exception is passed to onError on the main dispatcher.
 */
package com.telnono.videos.protocol

import android.util.Log
import com.telnono.videos.protocol.common.NetworkObject
import com.telnono.videos.protocol.methods.LocalPayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import okhttp3.Request
import okhttp3.Response

suspend fun CoroutineScope.dcPayRequest (
  apiName: String,
  params: NetworkObject?,
  listener: ResponseDelegate<LocalPayout.Result>?
): Unit {
  val url = "https://api.example/api/$apiName"
  // Declared outside the try so the catch log can include whatever raw body was read before a
  // failure.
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
        val result: LocalPayout.Result? = if (responseBody != null) NetworkController.gson.fromJson(responseBody, LocalPayout.Result::class.java) else null
        Log.d(NetworkController.TAG, "post:Response $url, $responseBody")
        if (listener != null && result != null) {
          listener.onResult(result)
        } else {
          listener?.onError(Exception("Parsing error"))
        }
        // Reached only when decoding did not throw; a decoding exception jumps straight to the
        // catch.
        response.close()
      }
  } catch (e: Exception) {
    Log.e(NetworkController.TAG, "ERROR: $responseBody, ${e.message}")

    withContext(Dispatchers.Main) {
      listener?.onError(e)
    }
  }
}
