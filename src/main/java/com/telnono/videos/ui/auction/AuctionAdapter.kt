/*
 * Shows auction slots in a RecyclerView list, one row per Slot, and reports user actions through
 * AuctionListener. ListAdapter diffs each submitted list with diffUtil, then onBindViewHolder
 * hands the position to ViewHolder.bind. bind reads the slot and sets the row's lock overlay,
 * prices and bid controls. The slot's status picks one of three layouts. Under status 1 the holder
 * runs its own CountDownTimer for the time left and checks typed boost amounts before calling
 * auctionSelected. Every click goes through listener?, so nothing is reported until a listener is
 * set.
 */
package com.telnono.videos.ui.auction

import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telnono.videos.App
import com.telnono.videos.R
import com.telnono.videos.databinding.AuctionViewBinding
import com.telnono.videos.protocol.common.Slot
import com.telnono.videos.utils.Prefs
import com.telnono.videos.utils.dateToMillis
import com.telnono.videos.utils.millisToTime
import com.telnono.videos.utils.msg
import com.telnono.videos.utils.setDebounceClickListener

/**
 * The context is used only for string lookups and for the short message shown when a boost amount
 * is too small.
 */
class AuctionAdapter(val context: Context) :
    ListAdapter<Slot, AuctionAdapter.ViewHolder>(diffUtil) {

    /**
     * Receives every row action; while it is null, taps on the row do nothing.
     */
    var listener: AuctionListener? = null

    inner class ViewHolder(val item: AuctionViewBinding) :
        RecyclerView.ViewHolder(item.root) {

        /**
         * Held per holder so that a later bind, or the holder's recycling, can cancel the countdown
         * started for the slot this row showed before.
         */
        var timer: CountDownTimer? = null

        @SuppressLint("SetTextI18n")
        fun bind(position: Int) {
            val slot = getItem(position)
            // The lock overlay is hidden once Prefs reports the slot as open, and then a tap
            // anywhere on the row opens its info; otherwise only the lock image responds, asking
            // to show an ad.
            item.lockLyt.isVisible = if (Prefs.isAuctionOpen(slot.id)) {
                item.root.setDebounceClickListener {
                    listener?.openInfo(slot)
                }
                false
            } else {
                item.root.setOnClickListener(null)
                item.lockImg.setDebounceClickListener {
                    listener?.showAd(slot)
                }
                true
            }
            item.sumTv.text = slot.sum_slot.toString()
            item.startPriceTv.text = slot.start_coin.toString()
            // A slot with no bid yet shows 0 as its current price.
            item.currentPriceTv.text = (slot.last_bid_price ?: 0).toString()

            item.chatBtn.setDebounceClickListener {
                listener?.openInfo(slot)
            }

            timer?.cancel()
            // Status values other than 0, 1 and 2 leave the views as the previous bind set them.
            when (slot.status) {

                0 -> {
                    item.userNameTv.isVisible = false
                    item.timeTv.isVisible = false
                    item.startLyt.isVisible = true
                    item.winTv.isVisible = false

                    item.bidLyt.isVisible = true
                    item.boostEdtLyt.isVisible = false
                    item.boostBtn.text = context.getString(R.string.participate)
                    item.boostBtn.setDebounceClickListener {
                        // The first bid offers exactly the start price and passes firstTime as
                        // true.
                        listener?.auctionSelected(slot, slot.start_coin, true)
                    }
                }

                1 -> {
                    slot.expiration_time?.also {
                        // Time left in milliseconds. For example, an expiry 90 s ahead gives
                        // 90000, counted down in 1000 ms ticks, while one second or less simply
                        // hides the time.
                        val targetMillis = dateToMillis(it) - System.currentTimeMillis()
                        if (targetMillis > 1000) {
                            item.timeTv.isVisible = true
                            timer = (object :
                                CountDownTimer(targetMillis, 1000) {
                                override fun onTick(millisUntilFinished: Long) {
                                    App.runOnUIThread {
                                        item.timeTv.text = millisToTime(millisUntilFinished)
                                    }
                                }

                                override fun onFinish() {
                                    App.runOnUIThread {
                                        item.timeTv.isVisible = false
                                    }
                                }
                            }).start()
                        } else item.timeTv.isVisible = false
                    } ?: run {
                        item.timeTv.isVisible = false
                    }

                    item.currentPriceTv.isVisible = true
                    item.startLyt.isVisible = true
                    item.userNameTv.isVisible = true

                    // Suggests ten coins above the last bid, or above the start price if nobody
                    // has bid: a last bid of 50 gives 60, and no bid with a start of 100 gives
                    // 110.
                    item.boostEdt.setText(
                        ((slot.last_bid_price ?: slot.start_coin) + 10).toString()
                    )
                    item.userNameTv.text = slot.last_bid_user_name ?: "User"

                    // When the current user holds the last bid, the win label replaces the boost
                    // controls.
                    if (slot.last_bid_user_id == Prefs.user?.ID) {
                        item.winTv.isVisible = true

                        item.bidLyt.isVisible = false
                        item.currentTvName.text = context.getString(R.string.your_bid)
                    } else {
                        item.winTv.isVisible = false

                        item.bidLyt.isVisible = true
                        item.boostEdtLyt.isVisible = true
                        item.boostBtn.text = context.getString(R.string.boost)
                        item.currentTvName.text = context.getString(R.string.current_bid)
                        item.boostBtn.setDebounceClickListener {
                            // Blank input becomes "0", which never beats a non-negative last bid
                            // and shows the too-small message. With a last bid of 60, typing 65
                            // calls auctionSelected with 65; with no bid yet, the amount must be at
                            // least the start price. Non-numeric text throws in toInt and is only
                            // logged.
                            try {
                                (item.boostEdt.text?.trim().let {
                                    if (it.isNullOrEmpty()) "0" else it
                                }).toString().toInt().also {
                                    if (it > (slot.last_bid_price ?: slot.start_coin - 1)) listener?.auctionSelected(
                                        slot,
                                        it,
                                        false
                                    ) else msg(context, R.string.amount_small)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }

                2 -> {
                    item.timeTv.isVisible = false
                    item.userNameTv.isVisible = false
                    item.startLyt.isVisible = false
                    item.boostEdtLyt.isVisible = false
                    item.winTv.isVisible = false
                    // Clearing the listener stops taps on the boost button from sending a bid for
                    // this slot.
                    item.boostBtn.setOnClickListener(null)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onViewRecycled(holder: ViewHolder) {
        holder.timer?.cancel()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(
            AuctionViewBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

    companion object {
        val diffUtil: DiffUtil.ItemCallback<Slot> = object : DiffUtil.ItemCallback<Slot>() {
            // Rows are matched by slot id alone.
            override fun areItemsTheSame(oldItem: Slot, newItem: Slot): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Slot, newItem: Slot): Boolean {
                // Only these fields count as content, so a change in any of them rebinds the row
                // and a change in any other field does not.
                return oldItem.id == newItem.id && oldItem.status == newItem.status
                        && oldItem.expiration_time == newItem.expiration_time
                        && oldItem.start_coin == newItem.start_coin
                        && oldItem.start_time == newItem.start_time
                        && oldItem.last_bid_price == newItem.last_bid_price
                        && oldItem.last_bid_user_id == newItem.last_bid_user_id
            }
        }
    }

    /**
     * coin is the offered amount; firstTime is true only for the status 0 participate button.
     */
    interface AuctionListener {
        fun auctionSelected(slot: Slot, coin: Int, firstTime: Boolean)
        fun showAd(slot: Slot)
        fun openInfo(slot: Slot)
    }
}
