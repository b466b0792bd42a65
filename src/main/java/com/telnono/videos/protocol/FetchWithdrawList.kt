/*
 * Sends a form POST to the named API path and hands the parsed withdraw-list result to a
 * ResponseDelegate, such as WithdrawListDelegate. Parameters travel as JSON in one "data" field,
 * the call blocks on execute(), and the body is decoded with NetworkController.gson into
 * GetWithdrawList.Result.
 */
package com.telnono.videos.protocol

import android.util.Log
import com.telnono.videos.protocol.common.NetworkObject
import com.telnono.videos.protocol.methods.GetWithdrawList
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import okhttp3.Request
import okhttp3.Response
import unnamed.Outlines

suspend fun fetchWithdrawList(
    apiName: String,
    params: NetworkObject?,
    listener: ResponseDelegate<GetWithdrawList.Result>?
) {
    var response: Response? = null
    var body: String? = null
    try {
        val url = "https://videos.example/api/" + apiName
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
            NetworkController.gson.fromJson(body, GetWithdrawList.Result::class.java)
        } else {
            null
        }
        Log.d(NetworkController.TAG, "post:Response $url, $body")
        // Success here depends only on parsing, not on the HTTP status: any body that decodes
        // reaches onResult, while a missing body, or one that Gson decodes to null, is reported as
        // a "Parsing error".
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
