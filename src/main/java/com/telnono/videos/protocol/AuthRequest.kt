/*
 * Performs the authentication POST: params become Gson JSON in the data form field, which is sent
 * with NetworkController's client and headers to the API base plus api. The body is decoded as
 * AuthUser.Result and a decoded result reaches the listener directly. A null body or null decode
 * ends in an onError Parsing error, which a null listener ignores.
 */
package com.telnono.videos.protocol

import android.util.Log

import com.telnono.videos.protocol.common.NetworkObject
import com.telnono.videos.protocol.methods.AuthUser

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.FormBody
import okhttp3.Request

suspend fun authRequest(api: String, params: NetworkObject?, listener: ResponseDelegate<AuthUser.Result>?) {
    val url = "https://api.example/api/" + api
    var resultString: String? = null
    try {
        val jsonArgsStr = if (params == null) "" else NetworkController.gson.toJson(params)
        Log.d(NetworkController.TAG, "post:Request " + url)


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
                    // For example, a response with no body leaves resultString null, so Gson is
                    // skipped and the else branch reports Parsing error.
                    val mParams: AuthUser.Result? = if (resultString == null) null else NetworkController.gson.fromJson(resultString, AuthUser.Result::class.java)
                    Log.d(NetworkController.TAG, "post:Response $url")
                    if (mParams != null && listener != null) {
                        listener.onResult(mParams)
                    } else {
                        listener?.onError(Exception("Parsing error"))
                    }
                    return
                }
    } catch (e: Exception) {
        Log.d(NetworkController.TAG, "ERROR: " + url + ", " + e.message)
        // Exceptions from building, sending or decoding are delivered on the Main dispatcher,
        // unlike the success path.
        withContext(Dispatchers.Main) {
            listener?.onError(e)
        }
    }
}
