/*
 * Posts a JSON-encoded request to the video host's API and hands the decoded SetWatchClips.Result
 * to a ResponseDelegate. Parameters are serialized with the shared NetworkController Gson and sent
 * as the single form field data. The response is read synchronously on the caller's dispatcher.
 * Success and parse failures reach the listener on that same dispatcher, while thrown exceptions
 * are delivered on Dispatchers.Main.
 */
package com.telnono.videos.protocol

import android.util.Log

import com.telnono.videos.protocol.common.NetworkObject
import com.telnono.videos.protocol.methods.SetWatchClips

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.FormBody
import okhttp3.Request

suspend fun setWatchedRequest(apiName: String, params: NetworkObject?, listener: ResponseDelegate<SetWatchClips.Result>?) {
        // Declared outside the try so the error log can show whatever body was read before parsing
        // failed.
        var responseString: String? = null
        val url = "https://videohost.example/api/" + apiName
        try {
            val paramsString = if (params == null) "" else NetworkController.gson.toJson(params)
            Log.d(NetworkController.TAG, "post:Request $url - $paramsString")
            // execute() blocks the current thread until the call completes, so the caller's
            // dispatcher must tolerate blocking.
            val response = NetworkController.client.newCall(
                    Request.Builder()
                            .url(url)
                            .post(
                                    FormBody.Builder()
                                            .add("data", paramsString)
                                            .build())
                            .headers(NetworkController.headers())
                            .build()
            ).execute()
            responseString = response.body?.string()
            val result: SetWatchClips.Result? = responseString?.let { NetworkController.gson.fromJson(it, SetWatchClips.Result::class.java) }
            Log.d(NetworkController.TAG, "post:Response $url, $responseString")
            if (result != null && listener != null) {
                listener.onResult(result)
            } else {
                listener?.onError(Exception("Parsing error"))
            }
            response.close()
        } catch (e: Exception) {
            Log.e(NetworkController.TAG, "ERROR: $responseString, ${e.message}")
            // Errors are delivered to the listener on the main thread
            withContext(Dispatchers.Main) {
                listener?.onError(e)
            }
        }
}
