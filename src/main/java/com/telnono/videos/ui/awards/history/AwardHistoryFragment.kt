/*
 * Shows a user's payout history in a list that can be refreshed by swiping. When the view is
 * created, and on each swipe, getHistory observes LiveData from the view model. It then sets the
 * progress bar, the empty view and the adapter contents from the ResultData state. A companion
 * helper hides the swipe spinner on a fixed timer, not when loading finishes.
 */
package com.telnono.videos.ui.awards.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.telnono.videos.App
import com.telnono.videos.databinding.FragmentAwardHistoryBinding
import com.telnono.videos.ui.home.BaseFragment
import com.telnono.videos.utils.Prefs
import com.telnono.videos.utils.ResultData

class AwardHistoryFragment : BaseFragment() {
	private var adapter: AwardHistoryAdapter? = null
	private val viewModel: AwardHistoryViewModel by viewModels()
	private lateinit var binding: FragmentAwardHistoryBinding
	/**
	 * getHistory starts a new observation only while this is false, and every ResultData branch
	 * sets it back to false.
	 */
	var inProgress = false
	
	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		binding = FragmentAwardHistoryBinding.inflate(inflater, container, false)
		binding.exHistoryRv.layoutManager = LinearLayoutManager(requireContext())
		adapter = AwardHistoryAdapter(requireActivity())
		binding.exHistoryRv.adapter = adapter
		
		binding.exchangeSwipe.setOnRefreshListener {
			refreshHistory(this)
		}
		return binding.root
	}
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		getHistory()
	}
	
	private fun getHistory() {
		if (!inProgress) {
			inProgress = true
			// Needs a logged-in user in Prefs. The observer is tied to the view lifecycle, so it
			// stops when the view is destroyed.
			viewModel.getHistory(Prefs.user!!.ID).observe(viewLifecycleOwner, { rd ->
				when (rd) {
					is ResultData.Success -> {
						inProgress = false
						binding.progress.visibility = View.GONE
						val data = rd.data
						if (data != null) {
							// A null payload leaves the list and the empty view unchanged. An
							// empty array shows the empty view and submits an empty list.
							binding.emptyView.visibility = if (data.isEmpty()) View.VISIBLE else View.GONE
							adapter?.submitList(data.toList())
						}
					}
					is ResultData.Loading -> {
						inProgress = false
						binding.progress.visibility = View.VISIBLE
					}
					else -> {
						inProgress = false
						binding.progress.visibility = View.GONE
					}
				}
			})
		}
	}
	
	companion object {
		/**
		 * Runs on the swipe gesture. The spinner is cleared 1000 ms later whether or not the fetch
		 * has returned.
		 */
		private fun refreshHistory(fragment: AwardHistoryFragment) {
			fragment.getHistory()
			// Hide the swipe-refresh spinner after a short delay
			App.runOnUIThread({ stopRefreshing(fragment) }, 1000)
		}
		
		private fun stopRefreshing(fragment: AwardHistoryFragment) {
			fragment.binding.exchangeSwipe.isRefreshing = false
		}
	}
}
