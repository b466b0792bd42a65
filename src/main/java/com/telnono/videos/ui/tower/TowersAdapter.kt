/*
 * Shows a list of towers, plus a buy card, in a RecyclerView. Each active tower shows its earnings
 * and remaining life as they change. ListAdapter compares Tower items with the companion diff
 * callback. onBindViewHolder asks the listener for more items when the last row binds, then
 * ViewHolder.bind draws either the buy card or a tower card. For an active tower, a CountDownTimer
 * owned by the holder recomputes earnings every timerUpdate ms and posts them to the UI thread.
 * Button taps go back through TowerListener as buy or collect.
 */
package com.telnono.videos.ui.tower

import android.content.Context
import android.os.CountDownTimer
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.telnono.videos.App
import com.telnono.videos.R
import com.telnono.videos.databinding.TowerViewBinding
import com.telnono.videos.protocol.common.Tower
import com.telnono.videos.utils.Prefs
import com.telnono.videos.utils.dateToMillis
import com.telnono.videos.utils.getColorAttr
import com.telnono.videos.utils.setDebounceClickListener
import kotlin.math.abs

class TowersAdapter(val context: Context)
    : ListAdapter<Tower, TowersAdapter.ViewHolder>(diffUtil) {

    var listener: TowerListener? = null

    /**
     * Tick interval of each holder's CountDownTimer in milliseconds; the image load is also
     * delayed by it.
     */
    val timerUpdate = 300L
    // earning per millisecond: one unit per day
    val moneyPerMillis = 1.1574074074074074e-08
    /**
     * The time as of timeSetAt: the device clock at creation, later the server time of each list.
     * A row adds the time passed since then when it binds, and its timer its own elapsed time.
     */
    var currentTime = System.currentTimeMillis()
        set(value) { field = value; timeSetAt = SystemClock.elapsedRealtime() }
    private var timeSetAt = SystemClock.elapsedRealtime()

    inner class ViewHolder(val item: TowerViewBinding)
        : RecyclerView.ViewHolder(item.root) {

        // Kept per holder so it can be cancelled when a recycled view is bound again; otherwise an
        // old timer would keep writing another tower's numbers into this view.
        var timer: CountDownTimer? = null

        fun bind(position: Int) {
            val adapter = this@TowersAdapter
            val tower = getItem(position)
            var text: String
            item.collectBtn.also {
                // An id of -1 marks the buy card, which has no dates, so any running timer stops
                // and only the cost is shown.
                if (tower.id == -1L) {
                    timer?.cancel()
                    item.img.setImageResource(R.drawable.tower_icon)
                    item.img.setColorFilter(getColorAttr(adapter.context, android.R.attr.textColorPrimary))
                    item.img.setPadding(App.dp(7), App.dp(7), App.dp(7), App.dp(7))
                    item.costLyt.visibility = View.VISIBLE
                    item.costTv.text = adapter.context.getString(R.string.cost) + ": " + Prefs.settings?.count_Coins_Buy_Tower
                    item.moneyTv.visibility = View.GONE
                    item.progressLyt.visibility = View.GONE
                    item.lifeLyt.visibility = View.GONE
                    text = adapter.context.getString(R.string.buy)
                } else {
                    item.img.setPadding(0, 0, 0, 0)
                    item.img.colorFilter = null
                    val millisToDeactivate = dateToMillis(tower.date_deactivation)
                    val now = currentTime + SystemClock.elapsedRealtime() - timeSetAt
                    item.moneyTv.visibility = View.VISIBLE
                    if (millisToDeactivate > now) {
                        val lifeTime = millisToDeactivate - dateToMillis(tower.date_purchase)
                        // Used-up share of the lifetime mapped onto 0–180; a 10-hour life with 4
                        // hours left gives 6*180/10 = 108, so the bar shows 72.
                        val passed = (lifeTime - (millisToDeactivate - now)) * 180f / lifeTime
                        item.lifeProgress.progress = 180 - passed
                        timer?.cancel()
                        // The long total duration keeps ticking until the view is bound again or
                        // recycled; onFinish does nothing.
                        timer = object : CountDownTimer(100_000_000, timerUpdate) {
                            override fun onTick(millisUntilFinished: Long) {
                                val lastHarvestMillis =
                                    dateToMillis(tower.date_last_havest ?: tower.date_purchase)
                                // Time since the last harvest (or purchase, if never harvested):
                                // the time at binding plus the time this timer has counted, minus
                                // that date.
                                val time = (100_000_000 - millisUntilFinished) + now - lastHarvestMillis
                                App.runOnUIThread({ updateMoneyProgress(time, adapter, this@ViewHolder) })
                            }
                            override fun onFinish() {}
                        }.start()
                    } else {
                        // An expired tower is shown as fully earned, with no timer.
                        timer?.cancel()
                        item.lifeProgress.progress = 0f
                        item.percentTv.text = "100%"
                        item.moneyProgress.progress = 100
                        item.moneyTv.text = adapter.context.getString(R.string.earned) + ": 1₽"
                    }
                    // Runs a little after one tick so that moneyProgress has been updated before
                    // the GIF-or-still choice is made, unless the holder shows the buy card or was
                    // recycled (the screen ended) by then.
                    App.runOnUIThread({
                        if (item.costLyt.visibility == View.GONE && bindingAdapterPosition != RecyclerView.NO_POSITION)
                            loadTowerImage(this@ViewHolder, adapter)
                    }, timerUpdate + 5)
                    item.costLyt.visibility = View.GONE
                    item.progressLyt.visibility = View.VISIBLE
                    item.lifeLyt.visibility = View.VISIBLE
                    item.moneyTv.visibility = View.VISIBLE
                    text = adapter.context.getString(R.string.collect)
                }
            }.text = text

            item.collectBtn.setDebounceClickListener {
                if (tower.id == -1L) {
                    listener?.buy()
                } else {
                    listener?.collect(tower)
                }
            }
        }

        // An animated GIF while earnings are below 100%, and a still frame of the same resource
        // once full.
        private fun loadTowerImage(holder: ViewHolder, adapter: TowersAdapter) {
            if (holder.item.moneyProgress.progress < 100) {
                Glide.with(adapter.context).asGif().load(R.drawable.tower_gif).into(holder.item.img)
            } else {
                Glide.with(adapter.context).asBitmap().load(R.drawable.tower_gif).into(holder.item.img)
            }
        }

        // Turns the elapsed milliseconds into earned units with the per-millisecond rate. The text
        // shows "1" once the amount passes 1, and otherwise eight decimals.
        private fun updateMoneyProgress(elapsed: Long, adapter: TowersAdapter, holder: ViewHolder) {
            val count = adapter.moneyPerMillis * elapsed

            holder.item.moneyTv.text = adapter.context.getString(R.string.earned) + ": ${if (count > 1.0) "1" else String.format("%.8f", abs(count))}₽"

            // earned share in percent, capped at 100
            val step = 100.0 / (1.0 / count)

            (if (step > 100) 100.0 else step).also {
                // step equals count times 100, so 0.25 earned shows 25%; the cap keeps the bar at
                // or below 100.
                holder.item.moneyProgress.progress = it.toInt()
                holder.item.percentTv.text = "${it.toInt()}%"
            }
        }
    }

    // A recycled holder's timer stops; the screen recycles all at its end by dropping the adapter.
    override fun onViewRecycled(holder: ViewHolder) {
        holder.timer?.cancel()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(TowerViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * Binding the last row asks the listener for the items that follow it, so the list loads more
     * as it is scrolled.
     */
    override fun onBindViewHolder(vHolder: ViewHolder, position: Int) {
        if (position == itemCount - 1)
            listener?.getNext(getItem(position))
        vHolder.bind(position)
    }

    interface TowerListener {
        fun getNext(tower: Tower)
        fun collect(tower: Tower)
        fun buy()
    }

    companion object {
        val diffUtil = object : DiffUtil.ItemCallback<Tower>() {
            override fun areItemsTheSame(oldItem: Tower, newItem: Tower): Boolean =
                    oldItem.id == newItem.id

            // Rows rebind only when the id, last harvest date or purchase date differ.
            override fun areContentsTheSame(oldItem: Tower, newItem: Tower): Boolean =
                    oldItem.id == newItem.id && oldItem.date_last_havest == newItem.date_last_havest
                            && oldItem.date_purchase == newItem.date_purchase
        }
    }
}
