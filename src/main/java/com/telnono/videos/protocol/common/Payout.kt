/*
 * Payout record; only the comment and the nested LastPayment may be null, and all other fields are
 * non-null strings.
 */
package com.telnono.videos.protocol.common

import com.google.gson.annotations.SerializedName

class Payout(
    var ID: String,
    var User_ID: String,
    @SerializedName("User_Name") var user_Name: String,
    @SerializedName("To_Account") var to_Account: String,
    @SerializedName("Sum") var sum: String,
    var Date: String,
    @SerializedName("Service_Label") var service_Label: String,
    @SerializedName("Comment") var comment: String?,
    @SerializedName("Last_Payment") var last_Payment: LastPayment?)
{

}
