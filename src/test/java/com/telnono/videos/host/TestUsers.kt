package com.telnono.videos.host

import com.telnono.videos.protocol.ApiController
import com.telnono.videos.protocol.common.User
import com.telnono.videos.utils.Prefs
import kotlinx.coroutines.runBlocking

/** Users made in the backend stand-in the way the app makes them (get_settings.php with ""). */
object TestUsers {
    /** A new user with [balance] ₽, [coins] and [tokens] in the stand-in, signed in on the phone. */
    fun signIn(balance: Double = 0.0, coins: Int = 0, tokens: Int = 0): User = signInAs(other(balance, coins, tokens))

    /** Signs a registered user in on the phone (Prefs.user, Prefs.settings) as the launch does, with their state as the server has it now. */
    fun signInAs(id: String): User = runBlocking {
        Prefs.settings = ApiController.registerOrSign(id)!!.settings
        ApiController.getUser(id)!!.user.also { Prefs.user = it }
    }

    /** Another user, registered but not signed in on the phone. */
    fun other(balance: Double = 0.0, coins: Int = 0, tokens: Int = 0): String = runBlocking {
        val id = ApiController.registerOrSign("")!!.user!!.ID
        if (balance > 0) TestHost.backend.store().credit(id, balance)
        if (coins > 0 || tokens > 0) TestHost.backend.store().grant(id, coins, tokens)
        id
    }

    fun coins(userId: String): Int = runBlocking { ApiController.getUser(userId)!!.user.coin }
}
