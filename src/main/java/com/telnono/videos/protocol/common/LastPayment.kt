/*
 * Record in which every field is nullable, so any value may be absent.
 */
package com.telnono.videos.protocol.common

data class LastPayment(var id: Int?, var user_id: Int?, var sum: Double?, var name: String?, var to_account: String?)
{

}
