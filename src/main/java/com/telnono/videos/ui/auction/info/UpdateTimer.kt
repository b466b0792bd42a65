/*
 * One-shot delay for the fragment's poll: on finish it clears fragment.updateTimer so startTimer
 * can arm another, then runs getInfo on the UI thread.
 */
package com.telnono.videos.ui.auction.info

import android.os.CountDownTimer
import kotlin.math.floor

class UpdateTimer(val fragment: AuctionUsersFragment, millis: Long) : CountDownTimer(millis, 1000L) {
    override fun onFinish() {
        fragment.updateTimer = null
        fragment.requireActivity().runOnUiThread { fragment.getInfo() }
    }

    override fun onTick(ms: Long) {
        minOf(floor(ms.toDouble() / 1000).toInt(), 9)
    }

}
