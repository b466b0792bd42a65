/*
 * Posts a slot purchase to the API and hands the decoded BuySlot.Result to an optional
 * ResponseDelegate. The body is form-encoded with a single "data" field that holds the Gson JSON
 * of the argument. Headers come from NetworkController, and the call runs synchronously on the
 * shared OkHttp client, blocking whatever thread runs this function.
 */
package com.telnono.videos.protocol

import android.util.Log

import com.telnono.videos.protocol.common.NetworkObject
import com.telnono.videos.protocol.methods.slot.BuySlot

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.FormBody
import okhttp3.Request

internal suspend fun postBuySlotRequest(
    method: String, data: NetworkObject?,
    listener: ResponseDelegate<BuySlot.Result>? = null
) {

    // Declared outside the try so the error log can include any body text read before a failure.
    var responseBody: String? = null
    try {
        val url = ("https://api.example/api/" + method)
        // A null argument sends an empty data field.
        val json = if (data != null) NetworkController.gson.toJson(data) else ""
        Log.d(NetworkController.TAG, "post:Request $url - $json")
        val client = NetworkController.client
        val request = Request.Builder()
            .url(url).post(FormBody.Builder()
                .add("data", json).build())
            .headers(NetworkController.headers()).build()
        val response = client.newCall(request).execute()
        responseBody = response.body?.string()
        val res: BuySlot.Result? = responseBody?.let { NetworkController.gson.fromJson(it, BuySlot.Result::class.java) }
        Log.d(NetworkController.TAG, "post:Response $url, $responseBody")
        if (res != null) {
            listener?.onResult(res)
        } else {
            // A missing body also ends up here as a parsing error.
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
