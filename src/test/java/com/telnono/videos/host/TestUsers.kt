package com.telnono.videos.host

import com.telnono.videos.protocol.ApiController
import com.telnono.videos.protocol.common.User
import com.telnono.videos.utils.Prefs
import kotlinx.coroutines.runBlocking

/** Users made in the backend stand-in the way the app makes them (get_settings.php with ""). */
object TestUsers {
    /**
     * A new user, credited with [balance] ₽, [coins] and [tokens] in the stand-in, signed in
     * (Prefs.user, Prefs.settings) as the launch does.
     */
    fun signIn(balance: Double = 0.0, coins: Int = 0, tokens: Int = 0): User = runBlocking {
        val params = ApiController.registerOrSign("")!!
        Prefs.settings = params.settings
        val id = params.user!!.ID
        if (balance > 0) TestHost.backend!!.store().credit(id, balance)
        if (coins > 0 || tokens > 0) TestHost.backend!!.store().grant(id, coins, tokens)
        ApiController.getUser(id)!!.user.also { Prefs.user = it }
    }
}
