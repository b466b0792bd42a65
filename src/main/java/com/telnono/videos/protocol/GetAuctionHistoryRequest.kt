/*
 * Sends a form POST whose single "data" field carries the JSON of params, then decodes the reply
 * into GetAuctionHistory.Result for the listener. Control stays on the caller's thread through
 * onResult or the parsing-error onError. Only thrown exceptions switch to Dispatchers.Main before
 * notifying.
 */
package com.telnono.videos.protocol

import android.util.Log
import com.telnono.videos.protocol.common.NetworkObject
import com.telnono.videos.protocol.methods.GetAuctionHistory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import okhttp3.Request
import okhttp3.Response

suspend fun CoroutineScope.getAuctionHistoryRequest (
  apiName: String,
  params: NetworkObject?,
  listener: ResponseDelegate<GetAuctionHistory.Result>?
): Unit {
  val url = "https://api.example/api/$apiName"
  var responseBody: String? = null
  try {
    // A null params gives an empty "data" field rather than omitting the field.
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
        // An empty or missing body leaves this null and falls through to the "Parsing error"
        // branch; malformed JSON throws instead and reaches the catch.
        val result: GetAuctionHistory.Result? = if (responseBody != null) NetworkController.gson.fromJson(responseBody, GetAuctionHistory.Result::class.java) else null
        Log.d(NetworkController.TAG, "post:Response $url, $responseBody")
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
