/*
 * Shows comments as chat bubbles in a RecyclerView and diffs each submitted list by comment id and
 * contents. Each bind fills in the name, text, date and background. It aligns the bubble by
 * whether the author is the signed-in user and sets a double tap to reply. Binding position 0 of a
 * list with at least pageSize items asks the listener for more. The host therefore supplies the
 * listener and submits the grown lists.
 */
package com.telnono.videos.ui.auction.info

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telnono.videos.App
import com.telnono.videos.R
import com.telnono.videos.databinding.MessageViewBinding
import com.telnono.videos.protocol.common.Comment
import com.telnono.videos.utils.Prefs
import com.telnono.videos.utils.doubleClick
import com.telnono.videos.utils.messageDate

class CommentsAdapter(val context: Context) :
    ListAdapter<Comment, CommentsAdapter.ViewHolder>(diffUtil) {
    var listener: CommentsListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(MessageViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
        // Binding the first item of a full page asks for the next page
        if (itemCount >= CommentsViewModel.pageSize && position == 0) listener?.loadNext(getItem(position))
    }


    inner class ViewHolder(private val item: MessageViewBinding) :
        RecyclerView.ViewHolder(item.root) {

        fun bind(position: Int) {
            val comment = getItem(position)

            // A missing name falls back to the id, so user_id 42 shows as "User 42".
            item.usernameTv.text = comment.user_name ?: ("User " + comment.user_id)

            item.textTv.text = comment.comment
            item.dateTv.text = messageDate(comment.date)
            item.bubbleBg.setBackgroundResource(if (Prefs.isColored(comment.user_id)) R.drawable.msg_bg_admin else R.drawable.msg_bg)

            // Fresh layout params are built on every bind, and both branches set margins, gravity
            // and name visibility. A recycled holder therefore never keeps the previous comment's
            // alignment.
            item.bubbleLyt.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            ).apply {

                // The user's own comments sit at the end with a 50dp leading margin and no name.
                // Everyone else's sit at the start with the margin on the other side.
                if (comment.user_id == Prefs.user?.ID) {
                    setMargins(App.dp(50), 0, 0, 0)
                    item.usernameTv.visibility = View.GONE
                    gravity = Gravity.END
                } else {
                    setMargins(0, 0, App.dp(50), 0)
                    item.usernameTv.visibility = View.VISIBLE
                    gravity = Gravity.START
                }
            }

            // The listener is read when the tap happens, not when the item is bound.
            item.root.doubleClick {
                listener?.replyClick(comment)
            }
        }
    }

    companion object {
        val diffUtil = object : DiffUtil.ItemCallback<Comment>() {
            override fun areContentsTheSame(oldItem: Comment, newItem: Comment): Boolean {
                // Any differing field makes DiffUtil rebind the row.
                return oldItem.id == newItem.id
                        && oldItem.user_id == newItem.user_id
                        && oldItem.comment == newItem.comment
                        && oldItem.date == newItem.date
                        && oldItem.user_name == newItem.user_name
            }

            // Identity is the id alone, so an edited comment with the same id updates in place.
            override fun areItemsTheSame(oldItem: Comment, newItem: Comment): Boolean {
                return oldItem.id == newItem.id
            }
        }
    }

    interface CommentsListener {
        fun loadNext(comment: Comment)
        fun replyClick(comment: Comment)
    }
}
