/*
 * Feeds a RecyclerView with Withdraw entries, showing one icon tile per entry, and reports taps to
 * whoever set listener. Lists go through ListAdapter, which uses diffUtil to match entries by id
 * and rebind only those whose icon or description changed. Each bind loads the icon with Glide and
 * installs a fresh click handler, so a recycled view always reports the entry it now shows.
 */
package com.telnono.videos.ui.awards

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.telnono.videos.databinding.PayViewBinding
import com.telnono.videos.protocol.methods.GetWithdrawList.Withdraw
import com.telnono.videos.utils.setDebounceClickListener

class ServicesAdapter(val context: Context) :
    ListAdapter<Withdraw, ServicesAdapter.ViewHolder>(diffUtil) {
    /**
     * Null until the owner sets it; until then taps do nothing, because bind calls it through a
     * safe call.
     */
    var listener: ServiceListener? = null

    fun interface ServiceListener {
        fun serviceSelected(service: Withdraw)
    }

    companion object {
        val diffUtil: DiffUtil.ItemCallback<Withdraw> =
            object : DiffUtil.ItemCallback<Withdraw>() {
                override fun areItemsTheSame(oldItem: Withdraw, newItem: Withdraw): Boolean {
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(oldItem: Withdraw, newItem: Withdraw): Boolean {
                    // A change in description alone still counts as changed content and causes a
                    // rebind, even though only the icon is drawn.
                    return oldItem.id == newItem.id && oldItem.icon == newItem.icon
                            && oldItem.description == newItem.description
                }
            }
    }

    inner class ViewHolder(private val item: PayViewBinding) : RecyclerView.ViewHolder(item.root) {
        fun bind(service: Withdraw) {
            Glide.with(context).load(service.icon)
                .centerCrop().into(item.payImg)
            item.root.setDebounceClickListener { listener?.serviceSelected(service) }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = PayViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }
}
