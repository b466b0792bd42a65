/*
 * Runs the main screen: a bottom navigation bar over a navigation host, a left drawer listing
 * online users, a coin counter with a token badge, and a flying coin button that offers a rewarded
 * ad. Some bar items open other activities instead of navigating, and each destination change
 * recolours the bars, background and coin area. The online list loads page by page: opening the
 * drawer asks for page zero, and the adapter asks for the next page by the last user's ID. The
 * view model's LiveData refills the list, and the stored user and the watched-video count drive
 * the counter, the badge and the coin animation.
 */
package com.telnono.videos.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cleversolutions.ads.AdCallback
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.telnono.videos.App
import com.telnono.videos.R
import com.telnono.videos.protocol.ApiController
import com.telnono.videos.protocol.common.OnlineUser
import com.telnono.videos.protocol.common.User
import com.telnono.videos.ui.auction.AuctionActivity
import com.telnono.videos.ui.auction.online.OnlineAdapter
import com.telnono.videos.ui.helpers.BaseActivity
import com.telnono.videos.ui.home.DiscussActivity
import com.telnono.videos.ui.home.HomeViewModel
import com.telnono.videos.ui.tower.TowerActivity
import com.telnono.videos.utils.Prefs
import com.telnono.videos.utils.createDialog
import com.telnono.videos.utils.getColorAttr
import com.telnono.videos.utils.msg
import com.telnono.videos.utils.setDebounceClickListener
import com.telnono.videos.utils.showAlert
import com.telnono.videos.utils.startTowerWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Registers itself as the destination listener so that onDestinationChanged can restyle the screen
 * for every route, including the first navigation made in onCreate.
 */
class MainActivity : BaseActivity(), NavController.OnDestinationChangedListener {
    private val viewModel: HomeViewModel by viewModels()
    private lateinit var adapter: OnlineAdapter
    private lateinit var navView: BottomNavigationView
    /**
     * Set by the first back press and cleared two seconds later; a second press while it is true
     * finishes the activity.
     */
    private var doubleBackToExit = false
    private var lastBalance: Double? = null
    private lateinit var onlineBtn: View
    /**
     * Coins needed to open the auction; the same value sets the shortfall shown to the user.
     */
    private val auctionCoin = 5
    /**
     * Set when the coin animation starts and cleared only when the user accepts the ad offer, so
     * every later watched-count change replays the animation until then.
     */
    var coinsNeedShow = false

    /**
     * Asks Play for update info and starts a flexible in-app update, with request code 55, only
     * when an update is available; nothing happens otherwise.
     */
    private fun checkAppUpdate() {
        val appUpdateManager = AppUpdateManagerFactory.create(this)

        appUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                appUpdateManager.startUpdateFlowForResult(info, AppUpdateType.FLEXIBLE, this, 55)
            }
        }
    }

    /**
     * Returning false keeps the bar from treating the tapped item as newly selected, which fits
     * items that open other activities or dialogs. Only items not handled here go through
     * NavigationUI, whose result decides selection.
     */
    private fun onNavItemSelected(controller: NavController, item: MenuItem): Boolean {
        return if (item.itemId == R.id.navigation_towers) {
            startActivity(Intent(this, TowerActivity::class.java))
            false
        } else if (item.itemId == R.id.navigation_home) {
            // Navigating only when home is not already current avoids stacking a second home
            // destination.
            if (controller.currentDestination?.id != R.id.navigation_home) {
                controller.navigate(R.id.navigation_home)
                false
            } else false
        } else if (item.itemId == R.id.navigation_support) {
            DiscussActivity.getInstance(this)
            false
        } else if (item.itemId == R.id.navigation_auction) {
            // The auction needs enough coins unless the user is allowed to see it anyway
            if ((Prefs.user?.coin ?: 0) < auctionCoin && !(Prefs.user?.showAuction ?: false)) {
                val builder = AlertDialog.Builder(this)
                    .setTitle(R.string.info)
                    .setMessage(String.format(getString(R.string.need_coin), auctionCoin - (Prefs.user?.coin ?: 0)))
                    .setPositiveButton(R.string.ok) { di, _ -> di.dismiss() }
                val dialog = createDialog(builder)
                dialog?.show()
                false
            } else {
                startActivity(Intent(this@MainActivity, AuctionActivity::class.java))
                false
            }
        } else {
            NavigationUI.onNavDestinationSelected(item, controller)
        }
    }

    /**
     * Shows the coin count and puts the token count on the towers item as a badge. The badge is
     * removed when tokens drop to zero or below so no stale number stays.
     */
    private fun showData(user: User) {
        findViewById<TextView>(R.id.coinTv).text = user.coin.toString()
        if (user.tokens > 0) {
            val tower = navView.getOrCreateBadge(R.id.navigation_towers)
            tower.number = user.tokens
        } else {
            navView.removeBadge(R.id.navigation_towers)
        }
    }

    /**
     * Does nothing when no rewarded ad is ready. After a completed ad, the coin request runs on
     * the IO dispatcher behind the progress dialog, which is dismissed on the main thread. The
     * next ad is loaded even when no user is stored.
     */
    fun showVideoAd() {
        if (App.manager.isRewardedAdReady) {
            App.manager.showRewardedAd(this, object : AdCallback {
                override fun onComplete() {
                    Prefs.user?.let {
                        progress.show()
                        CoroutineScope(Dispatchers.IO).launch {
                            ApiController.addAdsCoins(it.ID)
                            withContext(Dispatchers.Main) {
                                progress.dismiss()
                            }
                        }
                    }
                    App.manager.loadRewardedAd()
                }
            })
        }
    }

    /**
     * An ID of 0 means the first page, and the third argument tells the view model so. Later pages
     * pass the ID of the last user shown. The spinner appears only while the view model says the
     * list has not ended.
     */
    fun getOnlineUsers(lastId: Long) {
        Prefs.user?.let {
            if (!viewModel.listEnded) {
                findViewById<View>(R.id.progress).visibility = View.VISIBLE
            }
            viewModel.getUsers(it.ID, lastId, lastId == 0L)
        }
    }

    /**
     * The menu screen goes back to home, the profile screen pops one level, and every other screen
     * needs two presses to exit.
     */
    public override fun onBackPressed() {
        val navController = findNavController(R.id.nav_host_fragment)
        if (navController.currentDestination?.id == R.id.navigation_menu) {
            navController.navigate(R.id.to_home)
            return
        }
        if (navController.currentDestination?.id == R.id.navigation_profile) {
            navController.navigateUp()
            return
        }
        if (doubleBackToExit) {
            finish()
            return
        }
        doubleBackToExit = true
        msg(this@MainActivity, R.string.press_back)
        // A second back press within two seconds exits
        App.runOnUIThread({ doubleBackToExit = false }, 2000)
    }

    /**
     * The order matters: the drawer, list and observers are set up before navigation starts. The
     * destination listener is also added before the first navigation, so home_to_menu is styled at
     * launch.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val drawerLyt: DrawerLayout = findViewById(R.id.drawerLyt)
        onlineBtn = findViewById(R.id.onlineBtn)
        val list: RecyclerView = findViewById(R.id.onlineRv)
        val mainNavView = findViewById<View>(R.id.mainNavView)

        drawerLyt.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerStateChanged(newState: Int) {}
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                // The online button follows the drawer as it slides out
                onlineBtn.translationX = mainNavView.width * slideOffset
            }

            override fun onDrawerOpened(drawerView: View) {
                // Every opening reloads the list from the first page.
                getOnlineUsers(0)
            }

            override fun onDrawerClosed(drawerView: View) {}
        })
        // A transparent scrim keeps the content behind the open drawer undimmed.
        drawerLyt.setScrimColor(Color.TRANSPARENT)

        onlineBtn.setOnClickListener {
            if (drawerLyt.isDrawerOpen(Gravity.START)) {
                drawerLyt.closeDrawer(Gravity.START)
            } else drawerLyt.openDrawer(Gravity.START)
        }
        adapter = OnlineAdapter(this)
        // The adapter calls getNext with its last user to page in more results.
        adapter.listener = object : OnlineAdapter.OnlineListener {
            override fun getNext(user: OnlineUser) {
                getOnlineUsers(user.ID)
            }
        }
        list.adapter = adapter
        list.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        list.layoutManager = LinearLayoutManager(this)

        // The pair carries the last-online text first and the user list second. Any result hides
        // the spinner, empty pages included.
        viewModel.onlineUsers.observe(this, Observer {
            findViewById<View>(R.id.progress).visibility = View.GONE
            adapter.submitList(it.second)
            findViewById<TextView>(R.id.onlineTv).text = "${getString(R.string.last_online)}: ${it.first}"
        })

        val controller = findNavController(R.id.nav_host_fragment)
        navView = findViewById(R.id.nav_view)
        navView.setupWithNavController(controller)
        navView.setOnItemSelectedListener {
            onNavItemSelected(controller, it)
        }
        controller.addOnDestinationChangedListener(this)

        // Shows the stored user at once, then keeps the view current through userUpdate; null
        // updates are skipped.
        val user = Prefs.user
        if (user != null) {
            showData(user)
        }
        Prefs.userUpdate.observe(this, Observer {
            if (it != null) {
                showData(it)
            }
        })

        // The welcome alert is shown once, because the flag is cleared before the alert opens.
        if (Prefs.isNew) {
            Prefs.isNew = false
            showAlert(this, getString(R.string.new_info), false, getString(R.string.hello))
        }

        App.instance.setJivoData()
        checkAppUpdate()
        // Moves from the start destination to the menu screen on every launch.
        controller.navigate(R.id.home_to_menu)

        Glide.with(this).load(R.drawable.coins_anim).into(findViewById<ImageView>(R.id.coinsAnimBtn))
        App.manager.loadRewardedAd()

        // Offer coins after the 5th watched video and then every 10 more
        Prefs.watchedCount.observe(this, Observer {
            if (it > 0) {
                // For a count of 15, (15 - 5) % 10 is 0, so the coin animation starts; for 3, (3 -
                // 5) % 10 is -2, so it does not. While coinsNeedShow is true, every positive count
                // starts it.
                if (coinsNeedShow || it == 5 || (it - 5) % 10 == 0) {
                    startCoinAnim()
                }
            }
        })
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // Home gets a black theme with the coin counter shown, the menu gets its background image
        // and shows both the coin area and the online button, and every other destination uses the
        // window background with both hidden.
        when (destination.id) {
            R.id.navigation_home -> {
                findViewById<View>(R.id.drawerLyt).setBackgroundColor(Color.BLACK)
                findViewById<View>(R.id.coinLyt).visibility = View.VISIBLE
                onlineBtn.visibility = View.GONE
                findViewById<TextView>(R.id.coinTv).setTextColor(Color.WHITE)
                window.statusBarColor = Color.BLACK
                window.navigationBarColor = Color.BLACK
                navView.setBackgroundColor(Color.BLACK)
                navView.itemTextColor = ContextCompat.getColorStateList(this, R.color.bottom_tab_dark)
                navView.itemIconTintList = ContextCompat.getColorStateList(this, R.color.bottom_tab_dark)
            }
            R.id.navigation_menu -> {
                findViewById<View>(R.id.drawerLyt).setBackgroundResource(R.drawable.main_bg)
                findViewById<View>(R.id.coinLyt).visibility = View.VISIBLE
                onlineBtn.visibility = View.VISIBLE
                findViewById<TextView>(R.id.coinTv).setTextColor(Color.BLACK)
                window.statusBarColor = ContextCompat.getColor(this, R.color.primary)
                window.navigationBarColor = ContextCompat.getColor(this, R.color.primary)
                navView.setBackgroundColor(Color.TRANSPARENT)
                navView.itemTextColor = ContextCompat.getColorStateList(this, R.color.bottom_tab_light)
                navView.itemIconTintList = ContextCompat.getColorStateList(this, R.color.bottom_tab_light)
            }
            else -> {
                findViewById<View>(R.id.drawerLyt).setBackgroundColor(getColorAttr(this, android.R.attr.windowBackground))
                findViewById<View>(R.id.coinLyt).visibility = View.GONE
                onlineBtn.visibility = View.GONE
                window.statusBarColor = ContextCompat.getColor(this, R.color.primary)
                window.navigationBarColor = getColorAttr(this, android.R.attr.windowBackground)
                navView.setBackgroundColor(getColorAttr(this, android.R.attr.windowBackground))
                navView.itemTextColor = ContextCompat.getColorStateList(this, R.color.bottom_tab_light)
                navView.itemIconTintList = ContextCompat.getColorStateList(this, R.color.bottom_tab_light)
            }
        }
    }

    /**
     * Starts the tower worker before the activity goes away and empties the stored watched IDs.
     */
    override fun onDestroy() {
        startTowerWorker()
        Prefs.watchedIds = emptyArray()
        super.onDestroy()
    }

    /**
     * Makes the coin button visible and sends it flying. A tap snaps it back, hides it, removes
     * its listener and asks whether to watch an ad; yes clears coinsNeedShow and shows the ad, no
     * leaves the flag set.
     */
    fun startCoinAnim() {
        coinsNeedShow = true
        val btn = findViewById<View>(R.id.coinsAnimBtn)
        btn.setDebounceClickListener {
            btn.animate().translationX(0f).translationY(0f).duration = 0
            btn.visibility = View.GONE
            btn.setOnClickListener(null)
            val builder = AlertDialog.Builder(this@MainActivity)
                .setMessage(R.string.ten_coin_desc)
                .setNegativeButton(R.string.no) { di, _ -> di.dismiss() }
                .setPositiveButton(R.string.yes) { di, _ ->
                    di.dismiss()
                    coinsNeedShow = false
                    showVideoAd()
                }
            dialog = createDialog(builder)
            dialog?.show()
        }.also {
            // The also block runs right after the listener is set, so the flight starts at once
            // and does not wait for a tap.
            val drawerLyt = findViewById<View>(R.id.drawerLyt)
            btn.visibility = View.VISIBLE
            // Fly across the screen while bobbing up and then down
            btn.animate().translationXBy(drawerLyt.width.toFloat() + App.dp(100)).setDuration(14000).setInterpolator(AccelerateDecelerateInterpolator()).setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    btn.animate().translationYBy(App.dp(-80).toFloat()).setDuration(7000).setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            btn.animate().translationYBy(App.dp(80).toFloat()).setDuration(7000).setListener(object : AnimatorListenerAdapter() {
                                override fun onAnimationEnd(animation: Animator) {
                                    // The view's one animator tells its current listener of every
                                    // animation, so the jump back must not call this one again.
                                    btn.animate().setListener(null).translationX(0f).translationY(0f).setDuration(0)
                                }
                            })
                        }
                    })
                }

                // At the end the button jumps back to its original position. It stays visible and
                // clickable until tapped.
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    btn.animate().setListener(null).translationX(0f).translationY(0f).setDuration(0)
                }
            }).start()
        }
    }
}
