/*
 * Shows free auction slots as RecyclerView rows and sends taps on them to an AuctionListener. Each
 * bind checks Prefs.isAuctionOpen for the slot id. A locked row shows a lock layout whose image
 * calls showAd. A row whose id is "-1" shows only the FAQ text, and every other row shows its sum,
 * coin price and an exchange button that calls slotSelected. The listener is read when a tap
 * happens, so one set after binding still receives taps.
 */
package com.telnono.videos.ui.auction

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telnono.videos.databinding.FreeAuctionViewBinding
import com.telnono.videos.protocol.common.FreeSlot
import com.telnono.videos.utils.Prefs
import com.telnono.videos.utils.setDebounceClickListener

class FreeAuctionAdapter(val context: Context) :
    ListAdapter<FreeSlot, FreeAuctionAdapter.ViewHolder>(diffUtil) {
    /**
     * While this is null, the lock and exchange taps do nothing.
     */
    var listener: AuctionListener? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(
            FreeAuctionViewBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )

    companion object {
        val diffUtil = object : DiffUtil.ItemCallback<FreeSlot>() {
            override fun areItemsTheSame(oldItem: FreeSlot, newItem: FreeSlot): Boolean {
                // Row identity is the id alone, so a slot whose price changes stays the same row
                // and is rebound in place.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: FreeSlot, newItem: FreeSlot): Boolean {
                // Only id, sum and coins_required decide a rebind, so a change in any other
                // FreeSlot field leaves the row as drawn.
                return oldItem.id == newItem.id && oldItem.sum == newItem.sum
                        && oldItem.coins_required == newItem.coins_required
            }

        }
    }

    inner class ViewHolder(private val item: FreeAuctionViewBinding) :
        RecyclerView.ViewHolder(item.root) {
        fun bind(position: Int) {
            val slot = getItem(position)

            // On the "-1" row the lock can still show, but its image gets no click handler.
            item.lockLyt.visibility = if (Prefs.isAuctionOpen(slot.id))
                View.GONE
            else {
                if (slot.id != "-1") {
                    item.lockImg.setDebounceClickListener {
                        listener?.showAd(slot)
                    }
                }
                View.VISIBLE
            }

            // A slot with id "-1" shows the FAQ text instead of the slot details, and drops those
            // of any slot this holder showed before.
            if (slot.id == "-1") {
                item.faqTv.visibility = View.VISIBLE
                item.lockImg.setOnClickListener(null)
                item.exchangeBtn.setOnClickListener(null)
                item.sumTv.text = ""
                item.currentPriceTv.text = ""
            } else {
                item.faqTv.visibility = View.GONE
                item.lockLyt.visibility = if (Prefs.isAuctionOpen(slot.id))
                    View.GONE
                else {
                    item.lockImg.setDebounceClickListener {
                        listener?.showAd(slot)
                    }
                    View.VISIBLE
                }
                // A sum of 100 is shown as "100₽".
                item.sumTv.text = "${slot.sum}₽"
                item.currentPriceTv.text = "${slot.coins_required}"
                // The exchange tap is wired whether or not the lock is showing, and it passes the
                // slot captured at bind time.
                item.exchangeBtn.setDebounceClickListener {
                    listener?.slotSelected(slot)
                }
            }
        }
    }

    interface AuctionListener {
        fun showAd(slot: FreeSlot)
        fun slotSelected(slot: FreeSlot)
    }
}
