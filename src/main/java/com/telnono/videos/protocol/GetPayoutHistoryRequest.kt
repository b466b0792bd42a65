/*
 * Requests payout history and delivers the decoded GetPayoutHistory.Result to a ResponseDelegate,
 * such as PayoutHistoryResponseDelegate. The steps are: serialise the params into the form field
 * "data", post with NetworkController's headers, read the whole body as a string, then parse it
 * with the shared gson instance. Successful and parse-failure callbacks run on the current
 * dispatcher. Exceptions are logged and then reported on Dispatchers.Main.
 */
package com.telnono.videos.protocol

import android.util.Log
import com.telnono.videos.protocol.common.NetworkObject
import com.telnono.videos.protocol.methods.GetPayoutHistory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import okhttp3.Request

internal suspend fun getPayoutHistoryRequest(
        api: String,
        params: NetworkObject?,
        listener: ResponseDelegate<GetPayoutHistory.Result>?
) {
    var json: String? = null
    try {
        val path = "https://service.example/api/" + api
        val data = if (params == null) "" else NetworkController.gson.toJson(params)

        Log.d(NetworkController.TAG, "post:Request $path - $data")

        val client = NetworkController.client
        val formBody = FormBody.Builder().add("data", data)
        val request = Request.Builder().url(path).post(formBody.build())
        request.headers(NetworkController.headers())

        val response = client.newCall(request.build()).execute()
        json = response.body?.string()

        // An absent body leaves result null, and the listener then gets a "Parsing error"
        // exception.
        val result = if (json != null) {
            NetworkController.gson.fromJson(json, GetPayoutHistory.Result::class.java)
        } else {
            null
        }

        Log.d(NetworkController.TAG, "post:Response $path, $json")

        if (result != null && listener != null) {
            listener.onResult(result)
        } else {
            listener?.onError(Exception("Parsing error"))
        }

        response.close()
    } catch (e: Exception) {
        // json is still null here if the failure happened before the body was read.
        Log.e(NetworkController.TAG, "ERROR: $json, ${e.message}")
        withContext(Dispatchers.Main) {
            listener?.onError(e)
        }
    }
}
