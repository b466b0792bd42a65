/*
 * Holds one user's account record exchanged through the network layer, with counters for coins,
 * balance, towers and tokens.
 */
package com.telnono.videos.protocol.common

import com.google.gson.annotations.SerializedName

data class User(
    var ID: String,
    @SerializedName("Name") var name: String?,
    @SerializedName("Gmail") var gmail: String?,
    var Country_Code: String?,
    var Country: String?,
    var Registration_Date: String?,
    var Last_Login_Date: String?,
    var Android_ID: String?,
    @SerializedName("F_Token") var f_Token: String?,
    @SerializedName("Coin") var coin: Int,
    @SerializedName("Balance") var balance: Double,
    var Auction_Access: Int,
    @SerializedName("Locked") var locked: Int,
    var Last_Clip_ID: String?,
    @SerializedName("Towers") var towers: Int = 0,
    @SerializedName("Tokens") var tokens: Int = 5,
    @SerializedName("Last_Find_Token_Time") var last_Find_Token_Time: String? = null,
    @SerializedName("Find_Token_Count") var find_Token_Count: Int? = null
) : NetworkObject {

    /**
     * Only the exact value 1 grants auction access here or marks the user blocked below; 0, 2 or
     * any other integer reads as false.
     */
    val showAuction: Boolean get() = Auction_Access == 1

    val isBlocked: Boolean get() = locked == 1

}
