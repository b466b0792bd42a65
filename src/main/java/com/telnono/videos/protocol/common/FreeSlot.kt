/*
 * Data class marked as NetworkObject; equality, hashing and copy use all three fields.
 */
package com.telnono.videos.protocol.common

data class FreeSlot(var id: String, var sum: String, var coins_required: Int): NetworkObject {

}
