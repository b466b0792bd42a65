/*
 * A Response that carries an optional History under the key "result", which is null when the key
 * is absent.
 */
package com.fensanix.sdk.model.pojo.history

import com.fensanix.sdk.model.pojo.response.Response
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class HistoryResult constructor(
    @Json(name = "result")
    val result: History? = null
) : Response()
