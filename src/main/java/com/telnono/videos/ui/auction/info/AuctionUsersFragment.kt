/*
 * Shows one auction slot's bid history and state, and keeps it current by polling. getInstance
 * stores the slot, and onViewCreated renders it and then asks the view model for history. Each
 * history emission replaces the list and the slot, renders again and arms an UpdateTimer. When
 * that timer finishes it calls getInfo again, so the cycle repeats for as long as responses keep
 * arriving. For an in-progress slot, SlotTimer counts down to expiration, and onDestroy cancels
 * both timers.
 */
package com.telnono.videos.ui.auction.info

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.telnono.videos.R
import com.telnono.videos.databinding.FragmentAuctionUsersBinding
import com.telnono.videos.protocol.common.Slot
import com.telnono.videos.ui.home.BaseFragment
import com.telnono.videos.utils.Prefs
import com.telnono.videos.utils.dateToMillis

class AuctionUsersFragment : BaseFragment() {

    lateinit var binding: FragmentAuctionUsersBinding
    private val viewModel by viewModels<AuctionUsersViewModel>()

    /**
     * Set by getInstance and replaced by every history response; while it is null, setSlotInfo and
     * getInfo do nothing.
     */
    var slot: Slot? = null

    private var adapter: AuctionUsersAdapter? = null
    private var timer: CountDownTimer? = null
    /**
     * Public so UpdateTimer can null it when it finishes, which lets startTimer arm the next poll.
     */
    var updateTimer: CountDownTimer? = null

    /**
     * Seconds between polls; onCreateView overrides the default of 10 from settings.
     */
    private var updateTime = 10


    companion object {
        fun getInstance(slot: Slot?): AuctionUsersFragment {
            val fragment = AuctionUsersFragment()
            fragment.slot = slot
            return fragment
        }
    }

    // status: 0 = not started, 1 = in progress, 2 = finished
    private fun setSlotInfo() {
        val slotInfo = slot ?: return
        binding.apply {
            sumTv.text = slotInfo.sum_slot.toString()
            startPriceTv.text = slotInfo.start_coin.toString()
            currentPriceTv.text = (slotInfo.last_bid_price ?: 0).toString()
            when (slotInfo.status) {
                0 -> {
                    userLyt.visibility = View.GONE
                    timeTv.visibility = View.GONE
                    startLyt.visibility = View.VISIBLE
                }

                1 -> {
                    // Every poll renders again, so the old countdown is cancelled to keep only one
                    // running.
                    timer?.cancel()

                    // A missing expiration gives 0, which makes millisLeft negative and hides the
                    // time view.
                    val endTime = slotInfo.expiration_time?.let { dateToMillis(it) } ?: 0
                    val millisLeft = endTime - System.currentTimeMillis()
                    // Example: an expiration 30 s ahead gives millisLeft ≈ 30000 and a 30 s
                    // countdown; one second or less starts no timer.
                    if (millisLeft > 1000) {
                        timeTv.visibility = View.VISIBLE
                        timer = SlotTimer(millisLeft, this@AuctionUsersFragment).start()

                    } else {
                        timeTv.visibility = View.GONE
                    }

                    currentPriceTv.visibility = View.VISIBLE
                    startLyt.visibility = View.VISIBLE
                    userLyt.visibility = View.VISIBLE
                    userNameTv.text = slotInfo.last_bid_user_name ?: "User"

                    // The label reads "your bid" when the last bidder's id equals the logged-in
                    // user's id.
                    if (slotInfo.last_bid_user_id == Prefs.user?.ID) {
                        currentTvName.text = getString(R.string.your_bid)
                    } else {
                        currentTvName.text = getString(R.string.current_bid)
                    }
                }

                2 -> {
                    timeTv.visibility = View.GONE
                    userLyt.visibility = View.GONE
                    startLyt.visibility = View.GONE
                }
            }
        }
    }

    private fun startTimer() {
        // Every emission calls this, but a new timer starts only after the previous one has
        // finished and cleared the field.
        if (updateTimer == null) {
            // Example: updateTime 10 gives 10000 ms.
            updateTimer = UpdateTimer(this, updateTime * 1000L).start()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAuctionUsersBinding.inflate(inflater, container, false)
        updateTime = Prefs.settings?.update_Time_Auction ?: 10
        binding.apply {

            rv.layoutManager = LinearLayoutManager(requireContext())
            adapter = AuctionUsersAdapter(requireActivity())
            // Observing with viewLifecycleOwner stops delivery once the view is destroyed.
            viewModel.history.observe(viewLifecycleOwner) {
                progress.visibility = View.GONE
                adapter?.submitList(it.bids_history.toList())
                slot = it.slot_info
                setSlotInfo()
                startTimer()
            }

            rv.adapter = adapter
        }
        return binding.root
    }

    fun getInfo() {
        slot?.let {
            // The return inside the argument leaves getInfo without a request when no user is
            // logged in.
            viewModel.getHistory(
                userId = Prefs.user?.ID ?: return,
                slotId = it.id
            )
        }
    }

    override fun onDestroy() {
        // Both timers are cancelled and cleared so their callbacks no longer fire after
        // destruction.
        timer?.cancel()
        updateTimer?.cancel()
        timer = null
        updateTimer = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Renders the slot passed in right away, before the history request returns.
        setSlotInfo()
        getInfo()
    }


}
