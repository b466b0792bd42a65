/*
 * Shows a list of payout requests for the current user, lets the user search it and accept or
 * reject each one. onCreate wires the adapter's accept and reject callbacks to confirmation
 * dialogs, and on confirm those dialogs call accept or reject, which send the update through
 * PayoutsViewModel. Both then call getApps again after success so the list reloads. getApps,
 * search and the swipe refresh all feed the same adapter, so whichever ran last decides what is
 * shown.
 */
package com.telnono.videos.ui.payouts

import android.os.Bundle
import android.widget.EditText
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.telnono.videos.App
import com.telnono.videos.R
import com.telnono.videos.databinding.ActivityPayoutsBinding
import com.telnono.videos.protocol.common.Payout
import com.telnono.videos.protocol.methods.UpdatePayout
import com.telnono.videos.ui.helpers.BaseActivity
import com.telnono.videos.utils.Prefs
import com.telnono.videos.utils.ResultData
import com.telnono.videos.utils.createDialog
import com.telnono.videos.utils.getColorAttr
import com.telnono.videos.utils.textInputAsFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class PayoutsActivity: BaseActivity() {
    private lateinit var binding: ActivityPayoutsBinding
    private val viewModel by viewModels<PayoutsViewModel>()
    private lateinit var adapter: PayoutsAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPayoutsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        window.statusBarColor = ContextCompat.getColor(this, R.color.primary)
        window.navigationBarColor = getColorAttr(this, android.R.attr.windowBackground)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        binding.rv.layoutManager = LinearLayoutManager(this)
        adapter = PayoutsAdapter(this)
        // Each callback only opens a dialog; the network call runs only when the user presses OK,
        // so Cancel leaves the payout unchanged.
        adapter.listener = object : PayoutsAdapter.PayListener {
            override fun accept(payout: Payout) {
                val dialog = AlertDialog.Builder(this@PayoutsActivity)
                    .setTitle(R.string.payd)
                    .setMessage(getString(R.string.accept_payout))
                    .setNegativeButton(R.string.cancel) { d, _ ->
                        d.dismiss()
                    }
                    .setPositiveButton(R.string.ok) { d, _ ->
                        d.dismiss()
                        this@PayoutsActivity.accept(payout)
                    }
                createDialog(dialog)?.show()
            }

            override fun reject(payout: Payout) {
                val view = layoutInflater.inflate(R.layout.reject_dialog, null)
                val dialog = AlertDialog.Builder(this@PayoutsActivity)
                    .setView(view)
                    .setTitle(R.string.reject_payout)
                    .setNegativeButton(R.string.cancel) {d, _ -> d.dismiss()}
                    .setPositiveButton(R.string.ok) { d, _ ->
                        d.dismiss()
                        // The reason comes from the inflated reject_dialog view, and a null text
                        // becomes an empty string, so reject always gets a non-null reason.
                        reject(payout, view.findViewById<EditText>(R.id.reasonEdt).text?.toString()?:"")
                    }
                createDialog(dialog)?.show()
            }

        }
        binding.rv.adapter = adapter
        binding.swipe.setOnRefreshListener { refreshPayouts() }
        // Search runs only after 200 ms with no new input, and the query is trimmed first, so a
        // query of spaces only counts as empty.
        binding.searchEdt.textInputAsFlow().debounce(200)
            .onEach {
                val query = it.toString().trim()
                search(query)
            }.launchIn(lifecycleScope)
        getApps()
    }

    private fun search(query: String) {
        // Filters whatever viewModel.list holds, or an empty array if it is null. A match on
        // account, user name or service label passes, ignoring case, and an empty query shows the
        // full list again.
        val list = viewModel.list.value ?: arrayOf()
        if (query.isNotEmpty())  adapter.submitList(list.filter {
            it.to_Account.contains(query, true) ||
            it.user_Name.contains(query, true) ||
            it.service_Label.contains(query, true)
        })
        else adapter.submitList(list.toList())
    }

    private fun refreshPayouts() {
        getApps()
        // The refresh spinner is hidden after a fixed 1000 ms delay, whether or not the reload has
        // finished by then.
        App.runOnUIThread({hideRefreshing()}, 1000L)
    }

    private fun hideRefreshing() {
        binding.swipe.isRefreshing = false
    }

    private fun getApps() {
        // With no stored user or user id, nothing is loaded and the list stays as it was.
        Prefs.user?.ID?.also { id ->
            viewModel.getHistory(id).observe(this) {
                 when (it) {
                     is ResultData.Loading -> binding.progress.isVisible = true
                     is ResultData.Success -> {
                        binding.progress.isVisible = false
                        // A success with null data keeps the progress bar hidden but leaves the
                        // subtitle and list as they were.
                        val apps = it.data ?: return@observe
                         // Sums are added as Doubles, so amounts of 100 and 250.5 give a total of
                         // 350.5, and a single 300 shows as 300.0.
                         var total = 0.0
                         apps.forEach { a ->
                             total += a.sum.toDouble()
                         }
                        // The subtitle shows the count and the total in rubles for the loaded
                        // list, not for the filtered search result.
                        binding.toolbar.subtitle = "Кол-во: ${apps.size}, Сумма: ${total}₽"
                        binding.emptyView.isVisible = apps.isEmpty()
                        adapter.submitList(apps.toList())
                     }
                     else -> binding.progress.isVisible = false
                 }
            }
        }
    }

    /**
     * Sends an Accept update for this payout's id and reloads the list after success; any
     * non-loading, non-success result only dismisses progress.
     */
    fun accept(app: Payout) {
        Prefs.user?.ID?.also { id ->
            viewModel.updateApplication(id, app.ID, UpdatePayout.ResultCode.Accept).observe(this) {
                when (it) {
                    is ResultData.Loading -> progress.show()
                    is ResultData.Success -> {
                        progress.dismiss()
                        getApps()
                    }
                    else -> progress.dismiss()
                }
            }
        }
    }

    /**
     * Same flow as accept, but sends Reject together with the reason typed in the dialog.
     */
    fun reject(app: Payout, reason: String) {
        Prefs.user?.ID?.also { id ->
            viewModel.updateApplication(id, app.ID, UpdatePayout.ResultCode.Reject, reason).observe(this) {
                when (it) {
                    is ResultData.Loading -> progress.show()
                    is ResultData.Success -> {
                        progress.dismiss()
                        getApps()
                    }
                    else -> progress.dismiss()
                }
            }
        }
    }


}
