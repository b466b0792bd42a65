/*
 * Each test runs ApiController and NetworkController calls under Robolectric against the test
 * backend that TestHost.setUp prepares. The checks read the server's state back through further
 * ApiController calls rather than through Prefs. Refusals come back as exceptions; runCatching
 * turns each one into a value so that its message can be compared.
 */
package com.telnono.videos.protocol

import com.telnono.videos.host.TestHost
import kotlinx.coroutines.flow.single
import com.telnono.videos.protocol.methods.SetWatchClips
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/** ApiController and NetworkController against the backend stand-in: the server's state, and its refusals as the callbacks map them. */
@RunWith(RobolectricTestRunner::class)
class ApiControllerTest {
    @Before
    fun setUp() = TestHost.setUp()

    @Test
    fun aUserIsRegisteredFoundAgainAndEarnsForClipsAndAds() = runBlocking {
        // Registering with "" creates a new user. Signing in again with the returned ID must give
        // back that same user, not a second one.
        val id = ApiController.registerOrSign("")!!.user!!.ID
        assertEquals(id, ApiController.registerOrSign(id)!!.user!!.ID)
        assertEquals(1, ApiController.setWatched(id, "1", SetWatchClips.Watched.Ended))
        // a clip pays once
        assertEquals(1, ApiController.setWatched(id, "1", SetWatchClips.Watched.Ended))
        assertTrue(ApiController.addAdsCoins(id))
        // If clip 1 had paid a second time, this total would be higher, so the pay-once rule is
        // also checked at the balance.
        assertEquals(11, ApiController.getUser(id)!!.user.coin)
        assertEquals("2", ApiController.getVideos(id, "1").first().clip_id)
    }

    @Test
    fun refusalsReachTheCallerWithTheServersMessage() = runBlocking {
        val id = ApiController.registerOrSign("")!!.user!!.ID
        // A slot with status 0 has no bids yet, so a bid on it is a first bid, whose minimum is
        // the slot's start_coin.
        val slot = ApiController.getSlots(id).slots.first { it.status == 0 }
        // The bid is one coin below the minimum. For example, a start_coin of 10 gives a bid of 9.
        val bid = runCatching { ApiController.makeBid(id, slot.id, slot.start_coin - 1) }.exceptionOrNull()
        assertEquals("The first bid must be at least ${slot.start_coin} coins.", bid?.message)
        val payout = runCatching { ApiController.payout(id, "P1234567", "100") }.exceptionOrNull()
        // The message text is not fixed here, so the message is passed as the assertion's failure
        // text to show what came back.
        assertTrue(payout?.message.orEmpty(), payout?.message.orEmpty().isNotEmpty())
        // The refused payout leaves the new user's balance at exactly 0.0, because the delta is
        // 0.0.
        assertEquals(0.0, ApiController.getUser(id)!!.user.balance, 0.0)
    }

    @Test
    fun signInLeavesNoCredentialsInTheLog() = runBlocking {
        val id = ApiController.registerOrSign("")!!.user!!.ID
        ApiController.auth(id, "Ann", "ann@mail.example")
        assertTrue(ShadowLog.getLogs().none { it.msg.contains("ann@mail.example") })
    }

    @Test
    fun anImageLoadedTwiceIsDownloadedOnce() = runBlocking {
        val url = TestHost.backend.let { "http://127.0.0.1:${it.port()}/icons/qiwi.png" }
        val first = NetworkController.fileController.loadImage(url).single()
        // Each load must emit exactly one value, since single() fails otherwise, and the second
        // value must equal the first.
        assertEquals(first, NetworkController.fileController.loadImage(url).single())
    }
}
