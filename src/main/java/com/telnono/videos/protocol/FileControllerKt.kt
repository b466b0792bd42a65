/*
 * Builds a fixed Accept: application/json header set for download requests.
 */
@file:JvmName("FileControllerKt")

package com.telnono.videos.protocol

import io.ktor.util.StringValues

fun headers(url: String): StringValues = StringValues.build {
    append("Accept", "application/json")
}
