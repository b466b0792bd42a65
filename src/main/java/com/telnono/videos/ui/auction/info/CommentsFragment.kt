/*
 * Shows the comment thread for one auction slot, lets the signed-in user post to it and polls for
 * new comments. onViewCreated asks the view model for the first page, and the observer set up in
 * onCreateView shows the list and starts polling once. Each countdown ends in getUpdates, whose
 * observer starts the next countdown, so polling runs as a chain. onPause breaks the chain and
 * onResume restarts it once polling has begun. Every view model call needs a stored user ID, and
 * without one nothing is requested.
 */
package com.telnono.videos.ui.auction.info

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.telnono.videos.App
import com.telnono.videos.R
import com.telnono.videos.databinding.FragmentAuctionCommentsBinding
import com.telnono.videos.protocol.common.Comment
import com.telnono.videos.ui.home.BaseFragment
import com.telnono.videos.utils.Prefs
import com.telnono.videos.utils.hideKeyboard
import com.telnono.videos.utils.isOnline
import com.telnono.videos.utils.setDebounceClickListener

class CommentsFragment : BaseFragment() {

    private lateinit var binding: FragmentAuctionCommentsBinding

    private val viewModel by viewModels<CommentsViewModel>()

    /**
     * A non-null value means a countdown is pending. startTimer does nothing while it is set, so
     * it must be cleared before polling can restart.
     */
    var updateTimer: CountDownTimer? = null

    private var adapter: CommentsAdapter? = null

    /**
     * Set when a page request goes out and cleared only by the list observer, so page loads never
     * overlap.
     */
    private var inProgress = false

    /**
     * Becomes true on the first list delivery, so polling never starts before the initial load.
     * onResume uses it to decide whether to restart polling.
     */
    private var updateStarted = false

    /**
     * Seconds between polls; 5 gives a 5000 ms countdown.
     */
    private var updateTime = 5

    private var slotId: String? = null

    companion object {

        fun getInstance(slotId: String?): CommentsFragment {
            return CommentsFragment().apply {
                this.slotId = slotId
            }
        }

    }

    private fun destroyTimer() {
        updateTimer?.cancel()
        updateTimer = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAuctionCommentsBinding.inflate(inflater, container, false)
        val layoutManager = LinearLayoutManager(requireContext())
        // stackFromEnd pins the content to the bottom of the RecyclerView when the list is short.
        layoutManager.stackFromEnd = true
        layoutManager.reverseLayout = false
        binding.rv.layoutManager = layoutManager
        adapter = CommentsAdapter(requireActivity()).apply {
            listener = object : CommentsAdapter.CommentsListener {

                override fun loadNext(comment: Comment) {
                    // The tapped comment's id becomes lastId for the next page request. The
                    // request is dropped if one is already pending.
                    getComments(comment.id.toString())
                }

                override fun replyClick(comment: Comment) {
                    // Pre-fills the name and a comma, then puts the cursor after them, e.g. "Ann,
                    // " with the selection at 5. A missing name is the one the list shows, "User
                    // 42".
                    binding.enterEdt.setText((comment.user_name ?: ("User " + comment.user_id)) + ", ")
                    binding.enterEdt.setSelection(binding.enterEdt.length())
                    binding.enterEdt.showSoftInputOnFocus = true
                    binding.enterEdt.requestFocus()
                }

            }
        }
        viewModel.comments.observe(viewLifecycleOwner) {
            binding.progress.visibility = View.GONE
            // A reversed view of the view model's list is shown, so its first element ends up last
            // on screen.
            adapter?.submitList(it.asReversed())
            inProgress = false
            if (!updateStarted) {
                updateStarted = true
                startTimer()
            }
        }
        binding.rv.adapter = adapter
        binding.enterEdt.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The button only looks enabled for non-blank trimmed text, which matches the
                // check in the send handler.
                binding.sendBtn.setBackgroundResource(
                    if (s.toString().trim().isNotEmpty())
                        R.drawable.send_bg
                    else
                        R.drawable.send_disable_bg
                )
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        binding.sendLyt.setDebounceClickListener {
            val text = binding.enterEdt.text.toString().trim()
            // Blank text or no connection makes the tap do nothing, and the text is kept.
            if (text.isNotEmpty() && isOnline(requireActivity())) {
                Prefs.user?.ID?.let { userId ->
                    viewModel.addComment(userId, slotId, text).observe(viewLifecycleOwner) {
                        scrollToBottom(200)
                    }
                    // The field is cleared at once, without waiting for the add to complete.
                    binding.enterEdt.setText("")
                }
            }
        }
        binding.rv.setOnClickListener { onHideKeyboardClick() }
        return binding.root
    }

    override fun onDestroy() {
        destroyTimer()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        destroyTimer()
    }

    override fun onResume() {
        super.onResume()
        if (updateStarted) {
            startTimer()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getComments()
    }

    private fun getComments(lastId: String = "0") {
        // A second request while one is pending is logged and dropped.
        if (inProgress) {
            Log.e("TAG", "getComments: In Progress")
            return
        }
        Prefs.user?.ID?.let { userId ->
            inProgress = true
            binding.progress.visibility = View.VISIBLE
            viewModel.getComments(userId, slotId, lastId)
        }
    }

    internal fun getUpdates() {
        Prefs.user?.ID?.let { userId ->
            viewModel.getUpdates(userId, slotId).observe(viewLifecycleOwner) {
                // The comparison with true also treats a null result as no change.
                if (it == true) {
                    scrollToBottom(200)
                }
                // The next countdown starts after every update result, so polling continues
                // whether or not anything changed.
                startTimer()
            }
        }
    }

    private fun scrollToLastComment() {
        // With 12 items this scrolls to position 11; with none, -1 fails the check and nothing
        // scrolls.
        val itemCount = adapter?.itemCount ?: 0
        if (itemCount - 1 >= 0) {
            binding.rv.smoothScrollToPosition(itemCount - 1)
        }
    }

    internal fun scrollToBottom(time: Long = 500) {
        App.runOnUIThread(
            {
                scrollToLastComment()
            }, time
        )
    }

    private fun onHideKeyboardClick() {
        requireContext().hideKeyboard(requireActivity())
    }

    private fun startTimer() {
        if (updateTimer == null) {
            // Only onFinish matters, and it fires once after updateTime * 1000 ms; the one-second
            // ticks are ignored.
            val timer = object : CountDownTimer(updateTime * 1000L, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                }

                override fun onFinish() {
                    // Cleared first so that the startTimer call in getUpdates' observer can create
                    // the next timer.
                    updateTimer = null
                    requireActivity().runOnUiThread {
                        getUpdates()
                    }
                }
            }
            timer.start()
            updateTimer = timer
        }
    }

}
