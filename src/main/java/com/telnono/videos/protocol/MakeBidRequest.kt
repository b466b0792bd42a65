/*
 * Sends a bid call by serializing the NetworkObject to JSON and posting it as form field "data"
 * with the shared headers. The response body is parsed into MakeBid.Result. The listener gets
 * onResult for a parsed object and onError otherwise.
 */
package com.telnono.videos.protocol

import android.util.Log

import com.telnono.videos.protocol.common.NetworkObject
import com.telnono.videos.protocol.methods.slot.MakeBid

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.FormBody
import okhttp3.Request

suspend fun makeBidRequest(
        apiName: String,
        params: NetworkObject?,
        listener: ResponseDelegate<MakeBid.Result>?
) {
        // Declared outside the try so the catch block can log whatever body text was read before a
        // failure.
        var resultString: String? = null
        try {
                val url = "https://service.example/api/$apiName"
                val parameters = params?.let { NetworkController.gson.toJson(it) } ?: ""
                Log.d(NetworkController.TAG, "post:Request $url - $parameters")
                val body = FormBody.Builder().add("data", parameters).build()

                val request =
                        Request.Builder().url(url).post(body).headers(NetworkController.headers()).build()

                val response = NetworkController.client.newCall(request).execute()
                resultString = response.body?.string()
                // A missing body skips parsing and leaves result null, which is reported below as
                // a parsing error.
                val result = resultString?.let { NetworkController.gson.fromJson(it, MakeBid.Result::class.java) }
                Log.d(NetworkController.TAG, "post:Response $url, $resultString")
                if (result != null) {
                        listener?.onResult(result)
                } else listener?.onError(Exception("Parsing error"))
                response.close()
        } catch (e: Exception) {
                Log.d(NetworkController.TAG, "ERROR: $resultString, ${e.message}")
                // Failures are reported on the main thread
                withContext(Dispatchers.Main) { listener?.onError(e) }
        }
}
