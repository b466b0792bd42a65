/*
 * Carries server-sent app settings and exposes the integer update flags as booleans.
 */
package com.telnono.videos.protocol.common

data class Settings(
        var Show_Update: Int,
        var Update_Is_Hard: Int,
        var App_Version_Code: Int,
        var Update_Time_Auction: Int,
        var URL: String,
        var Count_Coins_Buy_Tower: Int = 1,
        var Count_Tokens_Buy_Tower: Int = 1,
        var Admin_Chat_ID: String? = null
) : NetworkObject {
    /**
     * Only exactly 1 means true; 0, 2 or any other value reads as false.
     */
    val checkUpdate: Boolean get() = Show_Update == 1
    val hardUpdate: Boolean get() = Update_Is_Hard == 1
}
