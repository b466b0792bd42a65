/*
 * Counts down once a second from the given millis, writing the remaining time into the fragment's
 * timeTv on the UI thread and hiding it at the end.
 */
package com.telnono.videos.ui.auction.info

import android.os.CountDownTimer
import android.view.View
import com.telnono.videos.App
import com.telnono.videos.utils.millisToTime

class SlotTimer(millis: Long, val fragment: AuctionUsersFragment) : CountDownTimer(millis, 1000L) {
    override fun onFinish() {
        App.runOnUIThread{ fragment.binding.timeTv.visibility = View.GONE }
    }

    override fun onTick(ms: Long) {
        App.runOnUIThread{ fragment.binding.timeTv.text = millisToTime(ms) }
    }

}
