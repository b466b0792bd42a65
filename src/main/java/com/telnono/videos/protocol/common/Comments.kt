/*
 * Groups three compile-time string constants so callers share one spelling of each.
 */
package com.telnono.videos.protocol.common

object Comments {
    const val multiAccount = "multi_account_number"
    const val multiDevice = "multi_account_device"
    const val bigSum = "big_sum"
}
