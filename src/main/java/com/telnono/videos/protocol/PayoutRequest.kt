/*
 * Posts payout account data to the named endpoint and passes the decoded PayoutAccount.Result to
 * its listener. It uses the same request, parse and callback sequence as the local-pay and bid
 * helpers.
 */
package com.telnono.videos.protocol

import android.util.Log

import com.telnono.videos.protocol.common.NetworkObject
import com.telnono.videos.protocol.methods.PayoutAccount

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.FormBody
import okhttp3.Request

suspend fun payoutRequest(
        apiName: String,
        params: NetworkObject?,
        listener: ResponseDelegate<PayoutAccount.Result>?
) {
    var resultString: String? = null
    try {
        val url = "https://service.example/api/${apiName}"
        val parameters = params?.let { NetworkController.gson.toJson(it) } ?: ""
        Log.d(NetworkController.TAG, "post:Request $url - $parameters")
        val body =
            FormBody.Builder()
                .add("data", parameters)
                .build()

        val request =
            Request.Builder().url(url).post(body).headers(NetworkController.headers()).build()

        // From this point on, network, I/O and JSON syntax exceptions jump to the catch, where
        // they reach onError on the main thread.
        val response = NetworkController.client.newCall(request).execute()
        resultString = response.body?.string()
        val result = resultString?.let { NetworkController.gson.fromJson(it, PayoutAccount.Result::class.java) }
        Log.d(NetworkController.TAG, "post:Response $url, $resultString")
        // Any non-null result goes to onResult whatever its code field says, so the listener
        // decides whether it counts as success.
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
