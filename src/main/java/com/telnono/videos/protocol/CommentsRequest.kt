/*
 * Posts params as JSON in one "data" form field to the backend endpoint named by apiName, using
 * the shared OkHttp client and headers, and parses the body into GetSlotComments.Result. Outcomes
 * reach the listener: onResult gets the model, and onError gets a missing body, a null parse or
 * any caught exception. Caught exceptions are passed on rather than rethrown.
 */
package com.telnono.videos.protocol

import android.util.Log

import com.telnono.videos.protocol.common.NetworkObject
import com.telnono.videos.protocol.methods.GetSlotComments

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.FormBody
import okhttp3.Request

suspend fun commentsRequest(apiName: String,
                               params: NetworkObject?,
                               listener: ResponseDelegate<GetSlotComments.Result>?) {

    val url: String = "https://backend.example/api/$apiName"
    var responseString: String? = null

    try {
        // Null params still send the "data" field, with an empty string as its value.
        val json: String = if (params == null) "" else NetworkController.gson.toJson(params)
        Log.d(NetworkController.TAG, "post:Request $url - $json")

        val requestBuilder = Request.Builder()
            .url(url)

        val body = FormBody.Builder()
            .add("data", json)
            .build()

        val call = NetworkController.client
            .newCall(requestBuilder.post(body).headers(NetworkController.headers()).build())

        // execute blocks the calling thread, and the success callbacks below then run on that same
        // thread, unlike errors.
        val response = call.execute()
        responseString = response.body?.string()

        val model =
            if (responseString != null) NetworkController.gson.fromJson(responseString, GetSlotComments.Result::class.java) else null
        Log.d(NetworkController.TAG, "post:Response $url, $responseString")
        // A null body, or an empty one for which gson returns null, also ends here as a "Parsing
        // error".
        if (model != null && listener != null) listener.onResult( model )
        else listener?.onError(Exception("Parsing error"))

        response.close()

    } catch (e: Exception) {
        // responseString is still null if the failure came before the body was read.
        Log.d(NetworkController.TAG, "ERROR: $responseString, ${e.message}")
        // Errors are delivered to the listener on the main thread
        withContext(Dispatchers.Main) {
            listener?.onError(e)
        }

    }
}
