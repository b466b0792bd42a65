package com.telnono.videos.host

import com.telnono.videos.protocol.ApiController
import com.telnono.videos.protocol.common.User
import com.telnono.videos.utils.Prefs
import kotlinx.coroutines.runBlocking

/** A user of the backend stand-in signed in on this install, stored as StartActivity's launch stores it. */
object SignIn {
    /** A new user ("") or the one with this id. */
    fun user(id: String = ""): User = runBlocking {
        val result = ApiController.registerOrSign(id)!!
        Prefs.user = result.user
        Prefs.minBalance = result.payout_Min
        Prefs.settings = result.settings
        result.user!!
    }
}
