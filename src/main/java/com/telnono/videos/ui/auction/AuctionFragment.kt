/*
 * Shows a grid of auction slots that refreshes itself, and switches to a list of free slots
 * whenever the loaded data contains any. From it the user can bid coins, buy a free slot or watch
 * a rewarded ad to unlock a slot. onCreateView wires the adapters and observers, then getSlots
 * asks the view model to load. Each result picks an adapter and calls startTimer, and the
 * countdown's onFinish calls getSlots again, so the two form a polling loop. Ads go through
 * showNewAd, which shows a ready rewarded ad at once or loads one and shows it from the callback
 * of addAdLoadListener, using the loading and showAd flags. The countdown is cancelled on pause
 * and destroy, and restarted on resume only after polling has begun.
 */
package com.telnono.videos.ui.auction

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.cleversolutions.ads.AdCallback
import com.cleversolutions.ads.AdLoadCallback
import com.cleversolutions.ads.AdStatusHandler
import com.cleversolutions.ads.AdType
import com.telnono.videos.App
import com.telnono.videos.R
import com.telnono.videos.databinding.FragmentAuctionBinding
import com.telnono.videos.protocol.common.FreeSlot
import com.telnono.videos.protocol.common.Slot
import com.telnono.videos.protocol.common.User
import com.telnono.videos.ui.auction.info.AuctionInfoActivity
import com.telnono.videos.ui.awards.AwardsActivity
import com.telnono.videos.ui.home.BaseFragment
import com.telnono.videos.utils.Prefs
import com.telnono.videos.utils.ResultData
import com.telnono.videos.utils.createDialog
import com.telnono.videos.utils.msg
import kotlin.math.floor
import kotlin.math.min

class AuctionFragment : BaseFragment() {

    private val viewModel: AuctionViewModel by viewModels()
    private lateinit var binding: FragmentAuctionBinding
    private lateinit var adapter: AuctionAdapter
    /**
     * Non-null only while the free-slot list is attached to auctionRv; it is set back to null when
     * a result has no free slots.
     */
    private var freeAdapter: FreeAuctionAdapter? = null
    /**
     * Null means no countdown is running, which startTimer checks so it never runs two at once.
     */
    private var timer: CountDownTimer? = null
    /**
     * Stays true once startTimer has run, so onResume restarts polling only after the first result
     * arrived.
     */
    private var timerStarted = false
    /**
     * Seconds between refreshes: taken from settings (10 when absent), forced to 30 while free
     * slots are shown.
     */
    var updateTime = 10
    /**
     * Set when the user asked for an ad that was not ready yet, so the load callback shows it
     * once; cleared before showing.
     */
    private var showAd = false
    /**
     * True while a rewarded ad load is in flight; showNewAd refuses another request meanwhile.
     */
    private var loading = false

    /**
     * Registers a load callback on the shared ad manager. It removes itself and clears loading on
     * either outcome so the user can ask again, and shows the ad only if the fragment is still
     * added and the user is still waiting.
     */
    private fun addAdLoadListener(listener: AdCallback) {
        App.manager.onAdLoadEvent.add(object :
            AdLoadCallback {
            override fun onAdLoaded(type: AdType) {
                App.manager.onAdLoadEvent.remove(this)
                loading = false
                if (!isAdded) return
                if (App.manager.isRewardedAdReady && showAd) {
                    showAd = false
                    App.manager.showRewardedAd(requireActivity(), listener)
                }
            }

            override fun onAdFailedToLoad(type: AdType, error: String?) {
                App.manager.onAdLoadEvent.remove(this)
                loading = false
                Log.e(
                    "AuctionFragment",
                    "onAdFailedToLoad: " + type.name + ", " + error
                )
            }
        })
    }

    private fun showBalance(user: User) {
        binding.coinTv.text = user.coin.toString()
        binding.balanceTv.text = user.balance.toString() + "\u20bd"
        // The balance row appears only when the balance is above zero; tapping it opens
        // AwardsActivity.
        binding.balanceLyt.visibility = if (user.balance > 0) View.VISIBLE else View.GONE
    }

    private fun getSlots() {
        (requireActivity() as AuctionActivity).supportActionBar?.subtitle =
            getString(R.string.updating)
        viewModel.loadSlots()
    }

    private fun showNewAd(listener: AdCallback) {
        // Example: with no ad ready, the first tap sets showAd and loading and starts a load. A
        // second tap before the load ends only shows the ad_loading message.
        if (loading) {
            msg(requireContext(), getString(R.string.ad_loading))
            return
        }
        showAd = true
        // Clearing showAd here keeps a later load event from showing a second ad.
        if (App.manager.isRewardedAdReady) {
            showAd = false
            App.manager.showRewardedAd(requireActivity(), listener)
        } else {
            loading = true
            addAdLoadListener(listener)
            App.manager.loadRewardedAd()
        }
    }

    private fun onCancelClicked(d: DialogInterface?, which: Int) {
        d?.dismiss()
    }

    private fun onConfirmShowAd(d: DialogInterface, w: Int, slot: Slot) {
        d.dismiss()
        showNewAd(object : AdCallback {
            override fun onClicked() {
                Log.d("AuctionFragment", "onClicked: ")
            }

            override fun onClosed() {
                Log.d("AuctionFragment", "onClosed: ")
            }

            override fun onComplete() {
                Log.d("AuctionFragment", "onComplete: ")
                // The slot id is recorded in Prefs before all rows are rebound.
                Prefs.addAuctionId(slot.id)
                adapter.notifyDataSetChanged()
            }

            override fun onShowFailed(error: String) {
                Log.d("AuctionFragment", "onShowFailed: $error")
            }

            override fun onShown(status: AdStatusHandler) {
                Log.d("AuctionFragment", "onShown: $status")
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Read before the first countdown so the interval comes from settings.
        updateTime = Prefs.settings?.update_Time_Auction ?: 10
        binding = FragmentAuctionBinding.inflate(layoutInflater)
        adapter = AuctionAdapter(requireContext())
        binding.auctionRv.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.auctionRv.adapter = adapter
        binding.balanceLyt.setOnClickListener {
            requireActivity().startActivity(
                Intent(
                    requireActivity(),
                    AwardsActivity::class.java
                )
            )
        }
        adapter.listener = object : AuctionAdapter.AuctionListener {
            override fun openInfo(slot: Slot) {
                AuctionInfoActivity.getInstance(requireActivity(), slot)
            }

            // The dialog cannot be cancelled by tapping outside it; only OK starts the ad flow for
            // this slot.
            override fun showAd(slot: Slot) {
                createDialog(
                    AlertDialog.Builder(requireContext())
                        .setMessage(getString(R.string.open_slot_desc))
                        .setCancelable(false)
                        .setNegativeButton(
                            R.string.cancel, ::onCancelClicked
                        ).setPositiveButton(
                            R.string.ok
                        ) { d: DialogInterface?, w: Int ->
                            onConfirmShowAd(d!!, w, slot)
                        }
                )?.show()
            }

            override fun auctionSelected(slot: Slot, coin: Int, firstTime: Boolean) {
                // A missing user counts as 0 coins. Example: with 50 coins and a bid of 60, only
                // the not_enaugh_coin message appears and no request is sent.
                if ((Prefs.user?.coin ?: 0) >= coin) {
                    // Each bid returns a new LiveData observed for the view's lifetime. Loading
                    // shows progress and every other state dismisses it; Failed also shows the
                    // server message or a generic error.
                    viewModel.makeBid(slot.id, coin)
                        .observe(viewLifecycleOwner) {
                            when (it) {
                                is ResultData.Loading -> {
                                    progress.show()
                                }

                                is ResultData.Success -> {
                                    progress.dismiss()
                                }

                                is ResultData.Failed -> {
                                    progress.dismiss()
                                    msg(
                                        requireContext(),
                                        it.message ?: getString(R.string.error_action)
                                    )
                                }

                                else -> {
                                    progress.dismiss()
                                }
                            }
                        }
                } else {
                    msg(
                        requireContext(),
                        getString(R.string.not_enaugh_coin)
                    )
                }
            }
        }
        // The pair holds auction slots first and free slots second; a non-empty free list takes
        // priority over auctions.
        viewModel.slots.observe(viewLifecycleOwner) { pair ->
            binding.auctionProgress.visibility = View.GONE
            if (pair.second.isEmpty()) {
                (requireActivity() as AuctionActivity).showMenu(true)
                // Restores the settings interval that free mode had replaced with 30.
                updateTime = Prefs.settings?.update_Time_Auction ?: 10
                // The auction adapter is reattached only when leaving free mode, not on every
                // refresh.
                if (freeAdapter != null) {
                    freeAdapter = null
                    binding.auctionRv.adapter = adapter
                }
                if (pair.first.isNotEmpty()) {
                    binding.emptyView.visibility = View.GONE
                    // At most ten slots are shown: with 14 slots, items 0 to 9 are submitted.
                    adapter.submitList(pair.first.subList(0, min(pair.first.size, 10)))
                } else {
                    binding.emptyView.visibility = View.VISIBLE
                    adapter.submitList(emptyList())
                }
            } else {
                // Free slots replace the auction list and refresh every 30 seconds
                (requireActivity() as AuctionActivity).showMenu(false)
                updateTime = 30
                binding.emptyView.visibility = View.GONE
                // The free adapter and its listener are created once per switch into free mode;
                // later refreshes only submit a new list.
                if (freeAdapter == null) {
                    freeAdapter = FreeAuctionAdapter(requireContext())
                    binding.auctionRv.adapter = freeAdapter
                    createFreeListener()
                }
                freeAdapter?.submitList(pair.second)
            }
            // Every result calls this, but startTimer does nothing while a countdown is already
            // running.
            startTimer()
        }
        getSlots()
        // Shows the cached balance at once, then follows user updates for the life of the view.
        Prefs.user?.let { showBalance(it) }
        Prefs.userUpdate.observe(viewLifecycleOwner) { user ->
            user?.let { showBalance(it) }
        }
        return binding.root
    }

    private fun createFreeListener() {
        freeAdapter?.listener = object : FreeAuctionAdapter.AuctionListener {
            override fun showAd(slot: FreeSlot) {
                createDialog(
                    AlertDialog.Builder(requireContext())
                        .setMessage(getString(R.string.open_slot_desc))
                        .setCancelable(false)
                        .setNegativeButton(
                            R.string.cancel, ::onCancelClicked
                        ).setPositiveButton(
                            R.string.ok
                        ) { d: DialogInterface?, w: Int ->
                            onConfirmShowAd(d!!, w, slot)
                        }
                )?.show()
            }

            override fun slotSelected(slot: FreeSlot) {
                // Compares the cached coins with coins_required. Progress is dismissed on any
                // result, and false is treated as a failure.
                if ((Prefs.user?.coin ?: 0) >= slot.coins_required) {
                    progress.show()
                    viewModel.buySlot(slot.id).observe(viewLifecycleOwner) {
                        progress.dismiss()
                        if (!it) {
                            msg(
                                requireContext(),
                                getString(R.string.error_action)
                            )
                        }
                    }
                } else {
                    msg(
                        requireContext(),
                        getString(R.string.not_enaugh_coin)
                    )
                }
            }

            // Free-slot version of the fragment's onConfirmShowAd: it records the FreeSlot id in
            // the same Prefs store and rebinds the free list.
            private fun onConfirmShowAd(d: DialogInterface, w: Int, slot: FreeSlot) {
                d.dismiss()
                showNewAd(object : AdCallback {

                    override fun onComplete() {
                        Log.d("AuctionFragment", "onComplete: ")
                        Prefs.addAuctionId(slot.id)
                        freeAdapter?.notifyDataSetChanged()
                    }

                    override fun onShowFailed(error: String) {
                        Log.d("AuctionFragment", "onShowFailed: $error")
                    }

                    override fun onShown(status: AdStatusHandler) {
                        Log.d("AuctionFragment", "onShown: $status")
                    }

                    override fun onClicked() {
                        Log.d("AuctionFragment", "onClicked: ")
                    }

                    override fun onClosed() {
                        Log.d("AuctionFragment", "onClosed: ")
                    }
                })
            }

        }
    }

    private fun destroyTimer() {
        // Nulling the reference lets the next startTimer build a fresh countdown.
        timer?.cancel()
        timer = null
    }

    private fun startTimer() {
        timerStarted = true
        if (timer == null) {
            // Runs updateTime seconds with 1 s ticks, e.g. 10 gives 10000 ms. A new timer always
            // starts at the full interval, so resuming after a pause restarts the count rather
            // than continuing it.
            timer = object : CountDownTimer(updateTime * 1000L, 1000) {
                override fun onFinish() {
                    // Cleared before reloading so that startTimer, called from the next result,
                    // can create a new timer.
                    timer = null
                    requireActivity().runOnUiThread {
                        getSlots()
                    }
                }

                override fun onTick(millisUntilFinished: Long) {
                    // The cap keeps the first tick from showing the full interval. With updateTime
                    // 10, about 10000 ms left gives floor 10, shown as 9; 8999 ms later gives 8.
                    val time =
                        min(floor(millisUntilFinished / 1000.0).toInt(), updateTime - 1)
                    (requireActivity() as AuctionActivity).supportActionBar?.subtitle =
                        getString(R.string.update_after) + " " + time
                }

            }.start()
        }
    }

    override fun onDestroyView() {
        // Recycles the rows, which cancels their countdowns.
        binding.auctionRv.adapter = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Stops the countdown so onFinish cannot call requireActivity after the fragment is gone.
        destroyTimer()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Polling stops while the fragment is not visible.
        destroyTimer()
    }

    override fun onResume() {
        super.onResume()
        // Before the first result nothing restarts; afterwards a full-length countdown begins.
        if (timerStarted) {
            startTimer()
        }
    }
}
