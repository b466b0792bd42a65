/*
 * Lists past payouts as PayHistory rows in a RecyclerView. ListAdapter diffs each submitted list
 * with diffUtil: rows match by ID and are redrawn when status or comment changes. Each bind reads
 * its row by position and fills in a fixed title, the comment, a formatted date, the sum with a
 * rouble sign, and a static icon.
 */
package com.telnono.videos.ui.awards.history

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.telnono.videos.R
import com.telnono.videos.databinding.AwardHistoryViewBinding
import com.telnono.videos.protocol.common.PayHistory
import com.telnono.videos.utils.historyDate

class AwardHistoryAdapter(val context: Context) :
    ListAdapter<PayHistory, AwardHistoryAdapter.ViewHolder>(diffUtil) {

    companion object {
        val diffUtil: DiffUtil.ItemCallback<PayHistory> =
            object : DiffUtil.ItemCallback<PayHistory>() {
                override fun areItemsTheSame(
                    oldItem: PayHistory,
                    newItem: PayHistory
                ): Boolean {
                    return oldItem.ID == newItem.ID
                }

                override fun areContentsTheSame(
                    oldItem: PayHistory,
                    newItem: PayHistory
                ): Boolean {
                    // Only ID, status and comment are compared, so these are the only fields whose
                    // change redraws a matched row.
                    return oldItem.ID == newItem.ID && oldItem.status == newItem.status && oldItem.comment == newItem.comment
                }
            }
    }

    inner class ViewHolder(private val item: AwardHistoryViewBinding) : RecyclerView.ViewHolder(item.root) {

        fun bind(position: Int) {
            // getItem reads the current list at bind time, so position must be the one
            // onBindViewHolder received.
            val history = getItem(position)
            item.titleTv.text = context.getString(R.string.payout_tokens)
            item.descTv.text = history.comment
            item.dateTv.text = historyDate(history.date)
            // The sum is printed with toString and a rouble sign is appended, so a sum of 150
            // shows as 150₽.
            item.amountTv.text = history.sum.toString() + "₽"
            // Status 1 colours the comment green; any other value, including 0 or an unknown code,
            // colours it red.
            item.descTv.setTextColor(if (history.status == 1) Color.GREEN else Color.RED)
            Glide.with(context).load(R.drawable.ic_dollar).into(item.img)
        }
    }

    override fun onBindViewHolder(vHolder: ViewHolder, position: Int) {
        vHolder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            AwardHistoryViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }
}
