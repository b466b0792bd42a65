/*
 * Models the outcome of a load as loading, failed, success or exception. Only Success carries data
 * of type T.
 */
package com.telnono.videos.utils

sealed class ResultData<out T>{
    data class Loading(val nothing: Void? = null) : ResultData<Nothing>()
    data class Failed(val message: String? = null) : ResultData<Nothing>()
    data class Success<out T>(val data : T) : ResultData<T>()
    data class Exception(
        val nothing: String? = null,
        val exception: Throwable? = null
    ) : ResultData<Nothing>()
}
