/*
 * Posts a NetworkObject, serialized to JSON with Gson, as the form field data to the fixed API
 * base plus the given endpoint, using NetworkController's shared client and headers. It decodes
 * the reply into AddSlotComent.Result. A decoded result goes to listener.onResult on the calling
 * thread, while a missing body or a null decode gives onError with a Parsing error. Thrown
 * exceptions reach onError on the Main dispatcher instead.
 */
package com.telnono.videos.protocol

import android.util.Log

import com.telnono.videos.protocol.common.NetworkObject
import com.telnono.videos.protocol.methods.AddSlotComent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.FormBody
import okhttp3.Request

suspend fun addCommentRequest(api: String, params: NetworkObject?, listener: ResponseDelegate<AddSlotComent.Result>?) {
    val url = "https://api.example/api/" + api
    var resultString: String? = null
    try {
        // A null params still sends the data field, with an empty string as its value.
        val jsonArgsStr = if (params == null) "" else NetworkController.gson.toJson(params)
        Log.d(NetworkController.TAG, "post:Request " + url + " - " + jsonArgsStr)


        val request = Request.Builder()
                .url(url)
                .post(FormBody.Builder()
                        .add("data", jsonArgsStr)
                        .build())
                .headers(NetworkController.headers())
                .build()
        // execute() blocks the current thread until the response arrives, and use closes the
        // response afterwards.
        NetworkController.client.newCall(request)
                .execute()
                .use { response ->
                    resultString = response.body?.string()
                    val mParams: AddSlotComent.Result? = if (resultString == null) null else NetworkController.gson.fromJson(resultString, AddSlotComent.Result::class.java)
                    Log.d(NetworkController.TAG, "post:Response $url, $resultString")
                    if (mParams != null && listener != null) {
                        listener.onResult(mParams)
                    } else {
                        listener?.onError(Exception("Parsing error"))
                    }
                    return
                }
    } catch (e: Exception) {
        Log.d(NetworkController.TAG, "ERROR: " + resultString + ", " + e.message)
        withContext(Dispatchers.Main) {
            listener?.onError(e)
        }
    }
}
