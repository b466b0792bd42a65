/*
 * Payout record; only the comment and the nested LastPayment may be null, and all other fields are
 * non-null strings.
 */
package com.telnono.videos.protocol.common

class Payout(
    var ID: String,
    var User_ID: String,
    var User_Name: String,
    var To_Account: String,
    var Sum: String,
    var Date: String,
    var Service_Label: String,
    var Comment: String?,
    var Last_Payment: LastPayment?)
{

}
