/*
 * Sends an UpdatePayout call to the video host's API and reports the outcome through a
 * ResponseDelegate, such as UpdateApplicationListener. The params object becomes JSON in the form
 * field data, or an empty string when params is null. The blocking OkHttp call runs on whichever
 * dispatcher invokes this function.
 */
package com.telnono.videos.protocol

import android.util.Log

import com.telnono.videos.protocol.common.NetworkObject
import com.telnono.videos.protocol.methods.UpdatePayout

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.FormBody
import okhttp3.Request

suspend fun updateApplicationRequest(apiName: String, params: NetworkObject?, listener: ResponseDelegate<UpdatePayout.Result>?) {
        var responseString: String? = null
        val url = "https://videohost.example/api/" + apiName
        try {
            val paramsString = if (params == null) "" else NetworkController.gson.toJson(params)
            Log.d(NetworkController.TAG, "post:Request $url - $paramsString")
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
            // A missing body leaves result null, which routes to the Parsing error branch below;
            // malformed JSON instead throws and lands in the catch.
            val result: UpdatePayout.Result? = responseString?.let { NetworkController.gson.fromJson(it, UpdatePayout.Result::class.java) }
            Log.d(NetworkController.TAG, "post:Response $url, $responseString")
            if (result != null && listener != null) {
                listener.onResult(result)
            } else {
                listener?.onError(Exception("Parsing error"))
            }
            response.close()
        } catch (e: Exception) {
            // Network, HTTP client and JSON failures all land here, and the listener sees them
            // only after switching to Dispatchers.Main.
            Log.e(NetworkController.TAG, "ERROR: $responseString, ${e.message}")
            // Errors are delivered to the listener on the main thread
            withContext(Dispatchers.Main) {
                listener?.onError(e)
            }
        }
}
