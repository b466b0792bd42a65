/*
 * Generic wrapper carrying one non-null payload of the given type in its mutable data field.
 */
package com.telnono.videos.protocol.common

class RequestObject <Params >(
    var data: Params
)
