/*
 * Holds one user's account record exchanged through the network layer, with counters for coins,
 * balance, towers and tokens.
 */
package com.telnono.videos.protocol.common

data class User(
    var ID: String,
    var Name: String?,
    var Gmail: String?,
    var Country_Code: String?,
    var Country: String?,
    var Registration_Date: String?,
    var Last_Login_Date: String?,
    var Android_ID: String?,
    var F_Token: String?,
    var Coin: Int,
    var Balance: Double,
    var Auction_Access: Int,
    var Locked: Int,
    var Last_Clip_ID: String?,
    var Towers: Int = 0,
    var Tokens: Int = 5,
    var Last_Find_Token_Time: String? = null,
    var Find_Token_Count: Int? = null
) : NetworkObject {

    /**
     * Only the exact value 1 grants auction access here or marks the user blocked below; 0, 2 or
     * any other integer reads as false.
     */
    val showAuction: Boolean get() = Auction_Access == 1

    val isBlocked: Boolean get() = Locked == 1

}
