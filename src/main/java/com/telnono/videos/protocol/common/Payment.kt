/*
 * Mutable record of three non-null strings: row number, name and sum.
 */
package com.telnono.videos.protocol.common

class Payment(
    var rownumber: String,
    var name: String,
    var sum: String) {

}
