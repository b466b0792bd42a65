/*
 * Posts an UpdateUser call to the video host's API and forwards the decoded result to a
 * ResponseDelegate such as UpdateUserListener. Parameters travel as Gson JSON inside the form
 * field data. The response body is read as one string, logged, then parsed with the shared
 * NetworkController Gson.
 */
package com.telnono.videos.protocol

import android.util.Log

import com.telnono.videos.protocol.common.NetworkObject
import com.telnono.videos.protocol.methods.UpdateUser

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.FormBody
import okhttp3.Request

suspend fun updateUserRequest(apiName: String, params: NetworkObject?, listener: ResponseDelegate<UpdateUser.Result>?) {
        var responseString: String? = null
        val url = "https://videohost.example/api/" + apiName
        try {
            // A null params sends data as an empty string rather than omitting the field.
            val paramsString = if (params == null) "" else NetworkController.gson.toJson(params)
            Log.d(NetworkController.TAG, "post:Request $url - $paramsString")
            val response = NetworkController.client.newCall(
                    Request.Builder()
                            .url(url)
                            .post(
                                    FormBody.Builder()
                                            .add("data", paramsString)
                                            .build())
                            .headers(NetworkController.headers())
                            .build()
            ).execute()
            responseString = response.body?.string()
            val result: UpdateUser.Result? = responseString?.let { NetworkController.gson.fromJson(it, UpdateUser.Result::class.java) }
            Log.d(NetworkController.TAG, "post:Response $url, $responseString")
            // A parsed result with no listener still falls through to the else branch, where the
            // safe call does nothing.
            if (result != null && listener != null) {
                listener.onResult(result)
            } else {
                listener?.onError(Exception("Parsing error"))
            }
            response.close()
        } catch (e: Exception) {
            // responseString is still null here if the failure happened before the body was read.
            Log.e(NetworkController.TAG, "ERROR: $responseString, ${e.message}")
            // Errors are delivered to the listener on the main thread
            withContext(Dispatchers.Main) {
                listener?.onError(e)
            }
        }
}
