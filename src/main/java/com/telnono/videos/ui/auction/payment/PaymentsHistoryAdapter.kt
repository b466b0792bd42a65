/*
 * Shows a payment history in a RecyclerView, one row per Payment with its row number, name and
 * sum. Rows are matched by rownumber, and a row is redrawn when its name or sum changes. No paging
 * callback runs here.
 */
package com.telnono.videos.ui.auction.payment

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telnono.videos.databinding.PaymentViewBinding
import com.telnono.videos.protocol.common.Payment

class PaymentsHistoryAdapter(val context: Context) : ListAdapter<Payment, PaymentsHistoryAdapter.ViewHolder>(diffUtil) {

    companion object {
        val diffUtil = object : DiffUtil.ItemCallback<Payment>() {
            // rownumber is the row identity, so two payments with the same rownumber count as one
            // item when lists are diffed.
            override fun areItemsTheSame(oldItem: Payment, newItem: Payment): Boolean = oldItem.rownumber == newItem.rownumber
            override fun areContentsTheSame(oldItem: Payment, newItem: Payment): Boolean = oldItem.rownumber == newItem.rownumber &&
                    oldItem.name == newItem.name && oldItem.sum == newItem.sum
        }
    }

    override fun onBindViewHolder(vHolder: ViewHolder, position: Int) {
        vHolder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(PaymentViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class ViewHolder(private val item: PaymentViewBinding) : RecyclerView.ViewHolder(item.root) {
        fun bind(position: Int) {
            val payment = getItem(position)

            item.apply {
                // The number shown is the payment's own rownumber, not the adapter position. For
                // example, rownumber 7 at position 0 reads "7.".
                numTv.text = "${payment.rownumber}."
                nameTv.text = payment.name
                // The sum is shown in its string form followed by the ruble sign, for example
                // 1500₽.
                sumTv.text = "${payment.sum}₽"
            }
        }
    }
}
