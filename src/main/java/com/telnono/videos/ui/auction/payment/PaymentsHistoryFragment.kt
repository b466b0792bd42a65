/*
 * Shows the current user's payment history in a pull-to-refresh list. The view model's history
 * LiveData feeds the adapter, and loads start when the view is created and on each swipe. The
 * inProgress flag is set when a load starts and cleared only when a list reaches the observer.
 */
package com.telnono.videos.ui.auction.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.telnono.videos.App
import com.telnono.videos.databinding.FragmentPaymentsHistoryBinding
import com.telnono.videos.ui.home.BaseFragment
import com.telnono.videos.utils.Prefs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PaymentsHistoryFragment : BaseFragment() {

    private lateinit var binding: FragmentPaymentsHistoryBinding
    private val viewModel: PaymentsHistoryViewModel by viewModels()
    private var adapter: PaymentsHistoryAdapter? = null
    /**
     * While true, further getHistory calls return at once, so repeated swipes during a load start
     * no second request.
     */
    private var inProgress = false

    private fun getHistory() {
        if (inProgress) return
        inProgress = true
        CoroutineScope(Dispatchers.IO).launch {
            // Prefs.user must be set before this runs, because the !! throws when it is null.
            viewModel.getHistory(Prefs.user!!.ID )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = FragmentPaymentsHistoryBinding.inflate(inflater, container, false)
        binding.rv.layoutManager = LinearLayoutManager(requireContext())
        adapter = PaymentsHistoryAdapter(requireActivity())
        // Each list that arrives hides the spinner, shows the empty view when the list is empty,
        // and allows the next load.
        viewModel.history.observe(viewLifecycleOwner) {list ->
            binding.progress.visibility = View.GONE
            binding.emptyView.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
            inProgress = false
            adapter?.submitList(list)
        }
        binding.rv.adapter = adapter
        binding.swipe.setOnRefreshListener {
            getHistory()
            // Hide the refresh indicator after a second
            App.runOnUIThread({ binding.swipe.isRefreshing = false }, 1000)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts the first load; the observer registered in onCreateView receives its result.
        getHistory()
    }
}
