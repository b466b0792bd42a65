/*
 * Sends one POST to the service API and passes the decoded GetOnlineUsers.Result to a
 * ResponseDelegate. The params go as JSON in the single form field "data", with headers from
 * NetworkController. execute() blocks, so this must not run on the Android main thread. Results
 * and parse failures reach the listener on the caller's dispatcher, while caught exceptions reach
 * it on Dispatchers.Main.
 */
package com.telnono.videos.protocol

import android.util.Log
import com.telnono.videos.protocol.common.NetworkObject
import com.telnono.videos.protocol.methods.GetOnlineUsers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import okhttp3.Request

internal suspend fun getOnlineUsersRequest(
        api: String,
        params: NetworkObject?,
        listener: ResponseDelegate<GetOnlineUsers.Result>?
) {
    // Declared outside the try so the catch block can log whatever body was read before the
    // failure.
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

        val result = if (json != null) {
            NetworkController.gson.fromJson(json, GetOnlineUsers.Result::class.java)
        } else {
            null
        }

        Log.d(NetworkController.TAG, "post:Response $path, $json")

        // A missing body, or a null listener, falls to the else branch. With no listener that
        // branch does nothing.
        if (result != null && listener != null) {
            listener.onResult(result)
        } else {
            listener?.onError(Exception("Parsing error"))
        }

        response.close()
    } catch (e: Exception) {
        Log.e(NetworkController.TAG, "ERROR: $json, ${e.message}")
        withContext(Dispatchers.Main) {
            listener?.onError(e)
        }
    }
}
