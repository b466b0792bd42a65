/*
 * Renders a bid history list in a RecyclerView through ListAdapter, which diffs each submitted
 * list on a background thread. The diff callback treats the bid number as a row's identity and
 * decides whether to rebind by comparing the displayed fields plus user_id. Each ViewHolder looks
 * up its entry by position at bind time and fills four text views from it.
 */
package com.telnono.videos.ui.auction.info

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telnono.videos.databinding.UserViewBinding
import com.telnono.videos.protocol.common.BidHistory
import com.telnono.videos.utils.historyDate

class AuctionUsersAdapter(val context: Context) :
    ListAdapter<BidHistory, AuctionUsersAdapter.ViewHolder>(diffUtil) {

    companion object {

        val diffUtil: DiffUtil.ItemCallback<BidHistory> =
            object : DiffUtil.ItemCallback<BidHistory>() {
                override fun areItemsTheSame(oldItem: BidHistory, newItem: BidHistory): Boolean {
                    // Rows with equal numbers count as the same row, so a changed entry updates in
                    // place rather than being removed and reinserted.
                    return oldItem.number == newItem.number
                }

                // A difference in any of these five fields triggers a rebind of that row.
                override fun areContentsTheSame(oldItem: BidHistory, newItem: BidHistory): Boolean {
                    return oldItem.number == newItem.number
                            && oldItem.user_id == newItem.user_id
                            && oldItem.bid_price == newItem.bid_price
                            && oldItem.bid_time == newItem.bid_time
                            && oldItem.name == newItem.name
                }
            }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = UserViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(private val item: UserViewBinding) :
        RecyclerView.ViewHolder(item.root) {

        /**
         * The number is shown with a trailing dot, so 3 becomes "3.". bid_time is formatted
         * through historyDate, and bid_price is shown as it is.
         */
        fun bind(position: Int) {
            val history = getItem(position)
            item.numTv.text = "${history.number}."
            item.nameTv.text = history.name
            item.dateTv.text = historyDate(history.bid_time)
            item.coinTv.text = history.bid_price
        }
    }
}
