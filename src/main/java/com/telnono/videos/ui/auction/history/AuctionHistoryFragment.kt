/*
 * Shows the user's auction history as a paged list: the fragment asks the view model for a page,
 * the view model's history LiveData delivers the whole list back, and the adapter asks for the
 * next page through its listener. The inProgress flag allows one request at a time, and only the
 * observer clears it.
 */
package com.telnono.videos.ui.auction.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.telnono.videos.App
import com.telnono.videos.databinding.FragmentAuctionHistoryBinding
import com.telnono.videos.protocol.common.AuctionHistory
import com.telnono.videos.ui.home.BaseFragment
import com.telnono.videos.utils.Prefs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AuctionHistoryFragment : BaseFragment() {

    private lateinit var binding: FragmentAuctionHistoryBinding
    private val viewModel: AuctionHistoryViewModel by viewModels()
    private var adapter: AuctionHistoryAdapter? = null
    /**
     * Set before each request and cleared only when history emits, so taps or scrolls during a
     * request are dropped, not queued.
     */
    private var inProgress: Boolean = false

    private fun getHistory(reload: Boolean, lastHistoryId: String = "0") {
        if (inProgress) return
        inProgress = true
        // After the list has ended, a normal call still reaches the view model, which re-posts the
        // current list, so no spinner shows but the observer still clears inProgress.
        if (!viewModel.listEnded || reload) {
            binding.progress.visibility = View.VISIBLE
        }
        // The view model starts its own network coroutine, so this returns before any data
        // arrives.
        CoroutineScope(Dispatchers.IO).launch {
            viewModel.getHistory(Prefs.user!!.ID, lastHistoryId, reload)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAuctionHistoryBinding.inflate(inflater, container, false)
        binding.rv.layoutManager = LinearLayoutManager(requireContext())
        adapter = AuctionHistoryAdapter(requireActivity())
        viewModel.history.observe(viewLifecycleOwner, Observer {
            binding.progress.visibility = View.GONE
            binding.emptyView.isVisible = it.isEmpty()
            inProgress = false
            adapter?.submitList(it)
        })
        adapter?.listener = object : AuctionHistoryAdapter.HistoryListener {
            override fun getNext(history: AuctionHistory) {
                // The adapter's item id becomes the cursor for the next page; first loads and
                // refreshes use the default "0".
                getHistory(false, history.id)
            }
        }
        binding.rv.adapter = adapter
        binding.swipe.setOnRefreshListener {
            getHistory(true)
            // The refresh indicator hides after 1000 ms whether or not the response has arrived.
            App.runOnUIThread({
                binding.swipe.isRefreshing = false
            }, 1000)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A recreated view gets the list the view model kept through its observer.
        if (viewModel.history.value == null) getHistory(false)
    }

}
