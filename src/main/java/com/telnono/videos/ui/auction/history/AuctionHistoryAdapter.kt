/*
 * Lists past auction results and asks for more as the user reaches the end of the list. Binding
 * the last position passes that item to HistoryListener.getNext, so the host can load the page
 * that follows it and submit a longer list. Each row shows the slot sum, the end date formatted by
 * historyDate, the bid coins, and a win or lost status.
 */
package com.telnono.videos.ui.auction.history

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telnono.videos.R
import com.telnono.videos.databinding.AuctionHistoryViewBinding
import com.telnono.videos.protocol.common.AuctionHistory
import com.telnono.videos.utils.historyDate

class AuctionHistoryAdapter(val context: Context) :
    ListAdapter<AuctionHistory, AuctionHistoryAdapter.ViewHolder>(diffUtil) {
    /**
     * While this is null, reaching the end asks for no further pages.
     */
    var listener: HistoryListener? = null

    override fun onBindViewHolder(vHolder: ViewHolder, position: Int) {
        // Ask for the next page once the last item is bound
        if (position == itemCount - 1) listener?.getNext(getItem(position))
        vHolder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(
            AuctionHistoryViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    companion object {
        val diffUtil = object : DiffUtil.ItemCallback<AuctionHistory>() {
            override fun areItemsTheSame(
                oldItem: AuctionHistory,
                newItem: AuctionHistory
            ): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: AuctionHistory,
                newItem: AuctionHistory
            ): Boolean {
                // Only id, end date and sum_slot trigger a rebind, so a change to bid_coins or
                // status alone is not redrawn.
                return oldItem.id == newItem.id &&
                        oldItem.date_end_auction == newItem.date_end_auction &&
                        oldItem.sum_slot == newItem.sum_slot
            }

        }
    }

    inner class ViewHolder(private val item: AuctionHistoryViewBinding) :
        RecyclerView.ViewHolder(item.root) {
        fun bind(position: Int) {
            val history = getItem(position)
            item.amountTv.text = history.sum_slot
            item.dateTv.text = historyDate(history.date_end_auction)
            item.coinTv.text = history.bid_coins
            // The branch sets the text and returns the colour: status 1 shows the win text in the
            // primary colour, and any other value, including 0, shows the lost text.
            item.statusTv.setTextColor(
                if (history.status == 1) {
                    item.statusTv.text = context.getString(R.string.slot_win)
                    ContextCompat.getColor(context, R.color.primary)
                } else {
                    item.statusTv.text = context.getString(R.string.slot_lost)
                    Color.RED
                }
            )
        }
    }

    /**
     * The last bound item is passed so the caller can ask for the entries that follow it.
     */
    interface HistoryListener {
        fun getNext(history: AuctionHistory)
    }
}
