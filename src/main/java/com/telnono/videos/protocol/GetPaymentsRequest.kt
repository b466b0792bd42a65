/*
 * Posts the payments request and hands the decoded GetPayments.Result to a ResponseDelegate, such
 * as PaymentsResponseDelegate. The body is one form field, "data", holding the params as JSON, and
 * it is sent with NetworkController's shared client and headers. The blocking execute() keeps the
 * work on the calling thread. Only a thrown exception is moved to Dispatchers.Main before it
 * reaches the listener.
 */
package com.telnono.videos.protocol

import android.util.Log
import com.telnono.videos.protocol.common.NetworkObject
import com.telnono.videos.protocol.methods.GetPayments
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import okhttp3.Request

internal suspend fun getPaymentsRequest(
        api: String,
        params: NetworkObject?,
        listener: ResponseDelegate<GetPayments.Result>?
) {
    var json: String? = null
    try {
        val path = "https://service.example/api/" + api
        // A null params still sends the "data" field, with an empty value, rather than leaving it
        // out.
        val data = if (params == null) "" else NetworkController.gson.toJson(params)

        Log.d(NetworkController.TAG, "post:Request $path - $data")

        val client = NetworkController.client
        val formBody = FormBody.Builder().add("data", data)
        val request = Request.Builder().url(path).post(formBody.build())
        request.headers(NetworkController.headers())

        val response = client.newCall(request.build()).execute()
        json = response.body?.string()

        val result = if (json != null) {
            NetworkController.gson.fromJson(json, GetPayments.Result::class.java)
        } else {
            null
        }

        Log.d(NetworkController.TAG, "post:Response $path, $json")

        if (result != null && listener != null) {
            listener.onResult(result)
        } else {
            listener?.onError(Exception("Parsing error"))
        }

        // Reached only when no exception was thrown earlier in the try block.
        response.close()
    } catch (e: Exception) {
        Log.e(NetworkController.TAG, "ERROR: $json, ${e.message}")
        withContext(Dispatchers.Main) {
            listener?.onError(e)
        }
    }
}
