/*
 * Posts a request to a named API path and delivers the parsed video result to a ResponseDelegate.
 * The params object is serialized to JSON and sent as the single form field "data", the call
 * blocks on execute() through NetworkController.client, and the body is decoded with
 * NetworkController.gson into GetVideos.Result. Any exception, including one thrown from
 * listener.onResult, is caught and reported through listener.onError.
 */
package com.telnono.videos.protocol

import android.util.Log
import com.telnono.videos.protocol.common.NetworkObject
import com.telnono.videos.protocol.methods.GetVideos
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import okhttp3.Request
import okhttp3.Response
import unnamed.Outlines

suspend fun fetchVideos(
    apiName: String,
    params: NetworkObject?,
    listener: ResponseDelegate<GetVideos.Result>?
) {
    var response: Response? = null
    var body: String? = null
    try {
        val url = "https://videos.example/api/" + apiName
        // A null params object still sends the "data" field, with an empty string as its value.
        val jsonParams = if (params != null) NetworkController.gson.toJson(params) else ""
        Log.d(NetworkController.TAG, "post:Request $url - $jsonParams")
        response = NetworkController.client.newCall(
            Request.Builder().url(url)
                .post(FormBody.Builder().add("data", jsonParams).build())
                .headers(NetworkController.headers())
                .build()
        ).execute()
        body = response.body?.string()
        val result = if (body != null) {
            NetworkController.gson.fromJson(body, GetVideos.Result::class.java)
        } else {
            null
        }
        Log.d(NetworkController.TAG, "post:Response $url, $body")
        if (result != null && listener != null) {
            listener.onResult(result)
        } else {
            listener?.onError(Exception("Parsing error"))
        }
        response.close()
    } catch (ex: Exception) {
        withContext(Outlines.errorDispatcher("ERROR: ", body, ", ", ex.message, NetworkController.TAG)) {
            listener?.onError(ex)
        }
    }
}
