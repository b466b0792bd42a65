/*
 * Carries server-sent app settings and exposes the integer update flags as booleans.
 */
package com.telnono.videos.protocol.common

import com.google.gson.annotations.SerializedName

data class Settings(
        var Show_Update: Int,
        var Update_Is_Hard: Int,
        @SerializedName("App_Version_Code") var app_Version_Code: Int,
        @SerializedName("Update_Time_Auction") var update_Time_Auction: Int,
        @SerializedName("URL") var url: String,
        @SerializedName("Count_Coins_Buy_Tower") var count_Coins_Buy_Tower: Int = 1,
        @SerializedName("Count_Tokens_Buy_Tower") var count_Tokens_Buy_Tower: Int = 1,
        @SerializedName("Admin_Chat_ID") var admin_Chat_ID: String? = null
) : NetworkObject {
    /**
     * Only exactly 1 means true; 0, 2 or any other value reads as false.
     */
    val checkUpdate: Boolean get() = Show_Update == 1
    val hardUpdate: Boolean get() = Update_Is_Hard == 1
}
