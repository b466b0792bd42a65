package com.telnono.videos.ui.auction

import androidx.lifecycle.MutableLiveData
import com.telnono.videos.protocol.ApiController
import com.telnono.videos.protocol.common.User
import com.telnono.videos.utils.Prefs
import kotlinx.coroutines.runBlocking

/** Users for the auction screens, made the way the app makes them. */
object AuctionUsers {
    /**
     * A fresh phone: Prefs is an object that outlives each test in the sandbox, and a value its LiveData
     * posted while the last test ended never arrives, which leaves postValue waiting on it for good.
     */
    fun freshPhone() {
        Prefs.userUpdate = MutableLiveData()
    }

    /** Registers a user (get_settings.php), credits `ads` rewarded ads (10 coins each), and signs them in on the phone. */
    fun signIn(ads: Int = 0): User = signInAs(other(ads))

    /** Signs a registered user in on the phone, as the launch does, with their state as the server has it now. */
    fun signInAs(id: String): User = runBlocking {
        Prefs.settings = ApiController.registerOrSign(id)!!.settings
        Prefs.user = ApiController.getUser(id)!!.user
        Prefs.user!!
    }

    /** Another user, registered but not signed in on the phone. */
    fun other(ads: Int = 0): String = runBlocking {
        val id = ApiController.registerOrSign("")!!.user!!.ID
        repeat(ads) { ApiController.addAdsCoins(id) }
        id
    }

    fun coins(userId: String): Int = runBlocking { ApiController.getUser(userId)!!.user.coin }
}
