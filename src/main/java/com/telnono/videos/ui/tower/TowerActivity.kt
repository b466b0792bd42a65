/*
 * Shows the user's towers in a paged list with coin, token and ruble balances, and lets the user
 * buy a tower or collect from one. onCreate attaches a TowersAdapter listener whose buy, collect
 * and getNext callbacks call TowerViewModel. Each returned ResultData drives the progress bar or
 * dialog and any error alert. The tower list itself arrives separately through viewModel.towers.
 * Balances come from Prefs.user and refresh whenever Prefs.userUpdate emits.
 */
package com.telnono.videos.ui.tower

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.telnono.videos.R
import com.telnono.videos.databinding.ActivityTowerBinding
import com.telnono.videos.protocol.common.Tower
import com.telnono.videos.protocol.common.User
import com.telnono.videos.ui.awards.AwardsActivity
import com.telnono.videos.ui.helpers.BaseActivity
import com.telnono.videos.utils.Prefs
import com.telnono.videos.utils.ResultData
import com.telnono.videos.utils.checkNotifyPermission
import com.telnono.videos.utils.getColorAttr
import com.telnono.videos.utils.isOnline
import com.telnono.videos.utils.showAlert
import com.telnono.videos.utils.showTowerBuy
import com.telnono.videos.utils.showTowerCoin
import com.telnono.videos.utils.showTowerToken

class TowerActivity : BaseActivity() {

    private val viewModel by viewModels<TowerViewModel>()
    private lateinit var binding: ActivityTowerBinding

    private var adapter: TowersAdapter? = null

    /**
     * lastId 0 requests the first page. Only later pages are skipped once viewModel.listEnded is
     * set, so a reload with 0 is never blocked by it. Nothing happens without a stored user ID.
     */
    fun getTowers(lastId: Long = 0L) {
        if (lastId != 0L && viewModel.listEnded) return

        Prefs.user?.ID?.let { uid ->
            viewModel.getTowers(uid, lastId).observe(this) {
                when (it) {
                    is ResultData.Loading -> binding.progress.visibility = View.VISIBLE
                    is ResultData.Success -> binding.progress.visibility = View.GONE
                    else -> binding.progress.visibility = View.GONE
                }
            }
        }
    }

    private fun showBalance(user: User) {
        binding.coinTv.text = "${user.coin}"
        binding.tokenTv.text = "${user.tokens}"
        binding.balanceTv.text = "${user.balance}₽"
        // The balance row opens AwardsActivity when tapped and is hidden unless balance is above
        // zero.
        binding.balanceLyt.isVisible = user.balance > 0.0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTowerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        binding.towerInfoTv.text = Html.fromHtml(getString(R.string.oil_faq))

        window.statusBarColor = ContextCompat.getColor(this, R.color.primary)
        window.navigationBarColor = getColorAttr(this, android.R.attr.windowBackground)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        binding.balanceLyt.setOnClickListener {
            startActivity(Intent(this, AwardsActivity::class.java))
        }

        binding.rv.layoutManager = LinearLayoutManager(this)
        adapter = TowersAdapter(this)
        binding.rv.adapter = adapter

        adapter?.listener = object : TowersAdapter.TowerListener {

            override fun buy() {
                // Elvis binds tighter than >=, so a missing user or setting counts as 0. Coins are
                // checked before tokens. For example, coin 5 against a required 10 shows
                // showTowerCoin, and the purchase dialog appears only when both checks pass.
                if (Prefs.user?.coin ?: 0 >= Prefs.settings?.count_Coins_Buy_Tower ?: 0) {
                    if (Prefs.user?.tokens ?: 0 >= Prefs.settings?.count_Tokens_Buy_Tower ?: 0) {
                        showTowerBuy(this@TowerActivity) {
                            // The buy request is sent only when isOnline reports a connection.
                            if (isOnline(this@TowerActivity)) {
                                Prefs.user?.ID?.let { uid ->
                                    viewModel.buyTower(uid).observe(this@TowerActivity) {
                                        when (it) {
                                            is ResultData.Loading -> progress.show()
                                            is ResultData.Success -> progress.dismiss()
                                            is ResultData.Failed -> {
                                                progress.dismiss()
                                                showAlert(this@TowerActivity, it.message ?: "Error buy Tower!")
                                            }
                                            else -> progress.dismiss()
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        showTowerToken(this@TowerActivity)
                    }
                } else {
                    // The dialog's callback returns RESULT_OK and closes this screen.
                    showTowerCoin(this@TowerActivity) {
                        setResult(RESULT_OK)
                        finish()
                    }
                }
            }

            override fun collect(tower: Tower) {
                if (!isOnline(this@TowerActivity)) return
                Prefs.user?.ID?.let { uid ->
                    viewModel.getTowerMoney(uid, tower.id).observe(this@TowerActivity) {
                        when (it) {
                            is ResultData.Loading -> progress.show()
                            is ResultData.Success -> {
                                progress.dismiss()
                                // A successful collect reloads from the first page with lastId 0,
                                // which bypasses the listEnded check.
                                getTowers()
                            }
                            is ResultData.Failed -> {
                                progress.dismiss()
                                showAlert(this@TowerActivity, it.message ?: "Error get money!")
                            }
                            else -> progress.dismiss()
                        }
                    }
                }
            }

            override fun getNext(tower: Tower) {
                // The tower's id becomes lastId, so the next page is requested after it.
                getTowers(tower.id)
            }
        }

        viewModel.towers.observe(this) { list ->
            val towers = list.toMutableList()
            // A Tower with id -1 is put at position 0 on every emission. Because toMutableList
            // makes a new list, the observed list itself is not changed.
            towers.add(0, Tower(-1, 1, "", "", "", ""))
            // The current time is set before submitList, so rows bound from this list see it.
            adapter?.currentTime = viewModel.currentTime
            adapter?.submitList(towers)
        }

        // Stored balances are shown at once, and null emissions from userUpdate are ignored.
        Prefs.user?.let { showBalance(it) }
        Prefs.userUpdate.observe(this) { user ->
            user?.let { showBalance(it) }
        }

        getTowers()

        checkNotifyPermission(this)
    }

    override fun onDestroy() {
        // Dropping the adapter recycles the rows, which stops their timers.
        binding.rv.adapter = null
        super.onDestroy()
    }
}
