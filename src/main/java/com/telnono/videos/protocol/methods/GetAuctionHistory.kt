/*
 * Requests won auctions from get_auctions_history.php, sending last_auction_id alongside the user
 * and android IDs, and the reply fills Result with code, message and AuctionHistory entries.
 */
package com.telnono.videos.protocol.methods

import com.telnono.videos.protocol.common.AuctionHistory
import com.telnono.videos.protocol.common.NetworkObject
import com.telnono.videos.protocol.common.ResponseObject

class GetAuctionHistory (
    var user_id: String,
    var last_auction_id: String,
    var android_id: String
): NetworkObject {

    /**
     * Transient, so only the three constructor properties form the request body.
     */
    @Transient var url = "get_auctions_history.php"

    class Result : NetworkObject, ResponseObject<Result.Params> {
        // Backing fields keep the capitalised names used in the response JSON
        private var Code: Int = 0
        private var Data: Params? = null
        private var Message: String? = null

        override var code: Int
            get() = Code
            set(value) { Code = value }
        override var message: String?
            get() = Message
            set(value) { Message = value }
        override var data: Params?
            get() = Data
            set(value) { Data = value }

        /**
         * Holds one AuctionHistory per won auction in a fixed-length Array, so code that adds
         * entries must build a new array.
         */
        class Params(
            var win_auctions: Array<AuctionHistory>
        )

    }
}
