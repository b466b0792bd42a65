/*
 * Contract for a generic reply: a nullable payload and message plus an integer code.
 */
package com.telnono.videos.protocol.common

interface ResponseObject<Params> {
    var data: Params?
    var message: String?
    var code:Int
}
