/*
 * Shows online users in a RecyclerView, numbered from 1 by position, and asks its listener for the
 * next page when the last row is bound. DiffUtil matches rows by ID and redraws a row only when
 * its name changes, so submitting an appended list keeps the existing rows in place.
 */
package com.telnono.videos.ui.auction.online

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telnono.videos.databinding.OnlineUserViewBinding
import com.telnono.videos.protocol.common.OnlineUser

class OnlineAdapter(val context: Context) : ListAdapter<OnlineUser, OnlineAdapter.ViewHolder>(diffUtil) {

    companion object {
        val diffUtil = object : DiffUtil.ItemCallback<OnlineUser>() {
            override fun areItemsTheSame(oldItem: OnlineUser, newItem: OnlineUser): Boolean = oldItem.ID == newItem.ID
            override fun areContentsTheSame(oldItem: OnlineUser, newItem: OnlineUser): Boolean = oldItem.ID == newItem.ID &&
                    oldItem.name == newItem.name
        }
    }

    var listener: OnlineListener? = null

    override fun onBindViewHolder(vHolder: ViewHolder, position: Int) {
        // When the last row is bound, for example position 49 of 50 items, that user is passed to
        // getNext. The call repeats each time the last row is bound again, and nothing is
        // requested if no listener is set.
        if (position == itemCount-1) {
            listener?.getNext(getItem(position))
        }
        vHolder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(OnlineUserViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    interface OnlineListener {
        fun getNext(user: OnlineUser)
    }

    inner class ViewHolder(private val item: OnlineUserViewBinding) : RecyclerView.ViewHolder(item.root) {
        fun bind(position: Int) {
            val user = getItem(position)

            item.apply {
                // The number comes from the position, not from the user, so it shifts if the list
                // order changes.
                numTv.text = "${position + 1}."
                nameTv.text = user.name
            }
        }
    }
}
