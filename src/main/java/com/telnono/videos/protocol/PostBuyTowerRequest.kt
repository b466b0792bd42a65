/*
 * Sends a tower purchase to the API as one form field, "data", carrying the Gson JSON of the
 * argument, then decodes the reply into BuyTower.Result for the listener. The blocking OkHttp call
 * runs on whatever dispatcher invokes this function.
 */
package com.telnono.videos.protocol

import android.util.Log

import com.telnono.videos.protocol.common.NetworkObject
import com.telnono.videos.protocol.methods.tower.BuyTower

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.FormBody
import okhttp3.Request

internal suspend fun postBuyTowerRequest(
    method: String, data: NetworkObject?,
    listener: ResponseDelegate<BuyTower.Result>? = null
) {

    var responseBody: String? = null
    try {
        val url = ("https://api.example/api/" + method)
        val json = if (data != null) NetworkController.gson.toJson(data) else ""
        Log.d(NetworkController.TAG, "post:Request $url - $json")
        val client = NetworkController.client
        val request = Request.Builder()
            .url(url).post(FormBody.Builder()
                .add("data", json).build())
            .headers(NetworkController.headers()).build()
        val response = client.newCall(request).execute()
        responseBody = response.body?.string()
        val res: BuyTower.Result? = responseBody?.let { NetworkController.gson.fromJson(it, BuyTower.Result::class.java) }
        Log.d(NetworkController.TAG, "post:Response $url, $responseBody")
        // Results and parsing errors, including an empty body that leaves res null, reach the
        // listener on the caller's context.
        if (res != null) {
            listener?.onResult(res)
        } else {
            listener?.onError(Exception("Parsing error"))
        }
        response.close()
    } catch (ex: Exception) {
        Log.e(NetworkController.TAG, "ERROR: $responseBody, ${ex.message}")
        // Thrown failures, unlike parsing errors, are delivered on the main dispatcher.
        withContext(Dispatchers.Main) {
            listener?.onError(ex)
        }
    }
}
