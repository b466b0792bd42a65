package com.fensanix.sdk.model.pojo.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Basic response of a request with its status and error list.
 */
@JsonClass(generateAdapter = true)
open class Response(

    @Json(name = "ok")
    val isOk: Boolean = false,

    @Json(name = "error_list")
    val errorList: List<String>? = null
)
