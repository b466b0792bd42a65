/*
 * Sends params as Gson JSON in the form field data of a POST to the fixed API base plus api, with
 * NetworkController's client and headers, and parses the body as AddToken.Result. The parsed
 * result goes to listener.onResult on the caller's thread. A missing body or a null parse result
 * instead yields onError with a Parsing error, and exceptions are reported on the Main dispatcher.
 */
package com.telnono.videos.protocol

import android.util.Log

import com.telnono.videos.protocol.common.NetworkObject
import com.telnono.videos.protocol.methods.AddToken

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.FormBody
import okhttp3.Request

suspend fun addTokenRequest(api: String, params: NetworkObject?, listener: ResponseDelegate<AddToken.Result>?) {
    val url = "https://api.example/api/" + api
    // resultString is declared outside the try so that the catch block can log whatever body was
    // read before a failure.
    var resultString: String? = null
    try {
        val jsonArgsStr = if (params == null) "" else NetworkController.gson.toJson(params)
        Log.d(NetworkController.TAG, "post:Request " + url + " - " + jsonArgsStr)


        val request = Request.Builder()
                .url(url)
                .post(FormBody.Builder()
                        .add("data", jsonArgsStr)
                        .build())
                .headers(NetworkController.headers())
                .build()
        NetworkController.client.newCall(request)
                .execute()
                .use { response ->
                    resultString = response.body?.string()
                    val mParams: AddToken.Result? = if (resultString == null) null else NetworkController.gson.fromJson(resultString, AddToken.Result::class.java)
                    Log.d(NetworkController.TAG, "post:Response $url, $resultString")
                    if (mParams != null && listener != null) {
                        listener.onResult(mParams)
                    } else {
                        listener?.onError(Exception("Parsing error"))
                    }
                    // Because use is inline, this return leaves addTokenRequest itself, so a
                    // completed response never falls through to the catch path.
                    return
                }
    } catch (e: Exception) {
        Log.d(NetworkController.TAG, "ERROR: " + resultString + ", " + e.message)
        withContext(Dispatchers.Main) {
            listener?.onError(e)
        }
    }
}
