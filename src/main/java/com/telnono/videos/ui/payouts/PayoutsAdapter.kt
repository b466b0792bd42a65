/*
 * Shows a list of payout requests as RecyclerView rows. ListAdapter keeps the current list and
 * uses the companion's diff callback to decide which rows change when a new list is submitted.
 * Each bind fills a row from the Payout at its position, including an optional warning label and
 * an optional last-payment block. The row's buttons pass that Payout to the registered
 * PayListener, or copy the account number or amount to the clipboard.
 */
package com.telnono.videos.ui.payouts

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telnono.videos.R
import com.telnono.videos.databinding.PayoutRowBinding
import com.telnono.videos.protocol.common.Payout
import com.telnono.videos.utils.msg
import com.telnono.videos.utils.setDebounceClickListener

class PayoutsAdapter(val context: Context) :
    ListAdapter<Payout, PayoutsAdapter.ViewHolder>(diffUtil) {

    /**
     * Receives accept and reject clicks from the rows. While it is null, the pay and cancel
     * buttons do nothing.
     */
    var listener: PayListener? = null

    inner class ViewHolder(private val item: PayoutRowBinding) :
        RecyclerView.ViewHolder(item.root) {
        @SuppressLint("SetTextI18n")
        fun bind(position: Int) {
            // Read from ListAdapter's current list, and captured by the click handlers set up
            // below.
            val data = getItem(position)
            item.systemTv.text = data.service_Label
            item.accountTv.text = data.to_Account
            item.userTv.text = data.user_Name
            item.amountTv.text = "${data.sum}₽"
            // Known comment codes show a translated warning. Any other value, including null,
            // hides the label.
            when (data.comment) {
                "big_sum" -> {
                    item.commentTv.isVisible = true
                    item.commentTv.text = context.getString(R.string.big_amount)
                }

                "multi_account_device" -> {
                    item.commentTv.isVisible = true
                    item.commentTv.text = context.getString(R.string.multi_id)
                }

                "multi_account_number" -> {
                    item.commentTv.isVisible = true
                    item.commentTv.text = context.getString(R.string.multi_number)
                }

                else -> {
                    // Rows are recycled, so hiding the label here stops a row once used for a
                    // flagged payout from keeping its old warning.
                    item.commentTv.isGone = true
                }
            }
            val lastPay = data.last_Payment
            // A null lastPay makes both safe calls null, so the block is hidden. It also stays
            // hidden when the object exists but both id and to_account are null.
            if (lastPay?.id == null && lastPay?.to_account == null) {
                item.lastPayment.isGone = true
            } else {
                item.lastNumber.text = lastPay?.to_account
                item.lastAmount.text = "${lastPay?.sum}₽"
                item.lastUserTv.text = lastPay?.name
                item.lastPayment.isVisible = true
            }

            item.cancelBtn.setDebounceClickListener {
                listener?.reject(data)
            }
            item.payBtn.setDebounceClickListener {
                listener?.accept(data)
            }
            item.copyAccountBtn.setDebounceClickListener {
                val clipboard =
                    context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The account number is both the clip's label and its text.
                val clip =
                    ClipData.newPlainText(data.to_Account, data.to_Account)
                clipboard.setPrimaryClip(clip)
                msg(context, context.getString(R.string.account_copied))
            }
            item.copyAmountBtn.setDebounceClickListener {
                val clipboard =
                    context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip =
                    ClipData.newPlainText(data.sum, data.sum)
                clipboard.setPrimaryClip(clip)
                msg(context, context.getString(R.string.amount_copied))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            PayoutRowBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(vHolder: ViewHolder, position: Int) {
        vHolder.bind(position)
    }

    interface PayListener {
        fun accept(payout: Payout)
        fun reject(payout: Payout)
    }

    companion object {
        val diffUtil = object : DiffUtil.ItemCallback<Payout>() {
            override fun areItemsTheSame(oldItem: Payout, newItem: Payout): Boolean {
                // Rows count as the same item when their ID matches, even if other fields differ.
                return oldItem.ID == newItem.ID
            }

            override fun areContentsTheSame(oldItem: Payout, newItem: Payout): Boolean {
                // The fields the row shows or copies are compared. If they all match, the row is
                // not bound again.
                return oldItem.ID == newItem.ID
                        && oldItem.service_Label == newItem.service_Label
                        && oldItem.sum == newItem.sum
                        && oldItem.user_Name == newItem.user_Name
                        && oldItem.to_Account == newItem.to_Account
                        && oldItem.comment == newItem.comment
                        && oldItem.last_Payment == newItem.last_Payment
            }

        }
    }

}
