/*
 * Hosts the auction screen: a tabbed pager of auction and history pages, plus a payments page when
 * the stored user has a positive balance, and a side drawer listing online users. Opening the
 * drawer asks the view model for the first page of users. The list adapter asks for further pages
 * by passing the last shown user's ID. The view model's LiveData then fills the list and the
 * last-online label. A user-update observer can grow the pager from two to three pages, and the
 * options menu appears only after showMenu(true).
 */
package com.telnono.videos.ui.auction

import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.telnono.videos.App
import com.telnono.videos.R
import com.telnono.videos.databinding.ActivityAuctionBinding
import com.telnono.videos.protocol.common.OnlineUser
import com.telnono.videos.ui.auction.history.AuctionHistoryFragment
import com.telnono.videos.ui.auction.online.AuctionActivityViewModel
import com.telnono.videos.ui.auction.online.OnlineAdapter
import com.telnono.videos.ui.auction.payment.PaymentsHistoryFragment
import com.telnono.videos.ui.helpers.BaseActivity
import com.telnono.videos.ui.helpers.TextViewActivity
import com.telnono.videos.utils.Prefs
import com.telnono.videos.utils.checkNotifyPermission
import com.telnono.videos.utils.getColorAttr
import com.telnono.videos.utils.hideKeyboard

class AuctionActivity : BaseActivity() {

    private lateinit var binding: ActivityAuctionBinding
    private val viewModel: AuctionActivityViewModel by viewModels()
    private lateinit var adapter: OnlineAdapter
    private lateinit var pagerAdapter: PageAdapter
    private var showMenu = false


    /**
     * Does nothing when no user is stored. A lastId of 0 marks the first page and is passed as the
     * third argument. The spinner is shown only while the view model has not reported the list
     * ended, and the onlineUsers observer hides it again.
     */
    fun getOnlineUsers(lastId: Long) {
        val user = Prefs.user
        user ?: return

        if (!viewModel.listEnded)
            binding.progress.visibility = View.VISIBLE

        viewModel.getUsers(user.ID, lastId, lastId == 0L)
    }

    /**
     * Back closes an open drawer first instead of leaving the activity.
     */
    override fun onBackPressed() {
        if (binding.drawerLyt.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLyt.closeDrawer(GravityCompat.START)
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAuctionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //status bar
        setSupportActionBar(binding.content.toolbar)
        window.statusBarColor = ContextCompat.getColor(this, R.color.primary)
        window.navigationBarColor = getColorAttr(this, android.R.attr.windowBackground)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        title = getString(R.string.auction)

        binding.content.tabs.setupWithViewPager(binding.content.pager)
        // A limit of 2 keeps all three possible pages alive once they are created.
        binding.content.pager.offscreenPageLimit = 2
        // The page count is taken from the stored balance at creation: no user or a balance of 0.0
        // gives 2 pages, while a balance of 5.0 gives 3.
        pagerAdapter = PageAdapter(
            supportFragmentManager,
            if ((Prefs.user?.balance ?: 0.0) > 0.0) 3 else 2
        )
        binding.content.pager.adapter = pagerAdapter
        binding.content.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Position 1 is the history page in getItem, so the keyboard is hidden when that
                // tab is selected.
                if (position == 1) {
                    this@AuctionActivity.hideKeyboard(this@AuctionActivity)
                }
            }
        })

        //drawer
        binding.drawerLyt.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                // Moves the online button along with the drawer edge: with a 300px-wide nav view
                // and slideOffset 0.5, the button shifts 150px right.
                binding.content.onlineBtn.translationX = binding.navView.width * slideOffset
            }

            override fun onDrawerOpened(drawerView: View) {
                // Every time the drawer opens, the list reloads from the start with lastId 0.
                getOnlineUsers(0L)
            }

            override fun onDrawerClosed(drawerView: View) {
            }

            override fun onDrawerStateChanged(newState: Int) {
            }
        })
        // A transparent scrim leaves the page content undimmed behind the open drawer.
        binding.drawerLyt.setScrimColor(Color.TRANSPARENT)

        binding.content.onlineBtn.setOnClickListener {
            if (binding.drawerLyt.isDrawerOpen(GravityCompat.START))
                binding.drawerLyt.closeDrawer(GravityCompat.START)
            else
                binding.drawerLyt.openDrawer(GravityCompat.START)
        }

        //online
        adapter = OnlineAdapter(this).apply {
            listener = object : OnlineAdapter.OnlineListener {
                // The ID of the user the adapter hands over becomes the lastId cursor for the next
                // page request.
                override fun getNext(user: OnlineUser) {
                    getOnlineUsers(user.ID)
                }
            }
        }
        binding.onlineRv.adapter = adapter
        binding.onlineRv.addItemDecoration(
            DividerItemDecoration(this, RecyclerView.VERTICAL)
        )
        binding.onlineRv.layoutManager = LinearLayoutManager(this)

        // Each emission is a pair: first is the last-online value shown in the label, second is
        // the list submitted to the adapter. The spinner is hidden on every emission.
        viewModel.onlineUsers.observe(this, {
            binding.progress.visibility = View.GONE
            adapter.submitList(it.second)
            binding.onlineTv.text = "${getString(R.string.last_online)}: ${it.first}"
        })

        //user update
        Prefs.userUpdate.observe(this, {
            // The page count can only grow: this runs only when there are exactly 2 pages and the
            // new balance is positive. A later drop to zero never removes the payments page,
            // because the guard requires a count of 2.
            if (pagerAdapter.pageCount == 2 && (it?.balance ?: 0.0) > 0.0) {
                pagerAdapter.pageCount = if ((Prefs.user?.balance ?: 0.0) > 0.0) 3 else 2
                pagerAdapter.notifyDataSetChanged()
            }
        })

        checkNotifyPermission(this)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // The menu is inflated only while the flag is set, and showMenu rebuilds it through
        // invalidateOptionsMenu.
        if (showMenu)
            menuInflater.inflate(R.menu.auction_menu, menu)

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The info item opens a text screen with the FAQ string, then still falls through to super
        // so other items such as home are handled there.
        if (item.itemId == R.id.auction_info) {
            TextViewActivity.getInstance(
                this,
                getString(R.string.info),
                getString(R.string.auction_faq_2)
            )
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Stores the flag before invalidating, so the onCreateOptionsMenu call that follows sees the
     * new value.
     */
    fun showMenu(show: Boolean) {
        showMenu = show
        invalidateOptionsMenu()
    }

    /**
     * pageCount is mutable so the activity can add the payments page, and every change must be
     * followed by notifyDataSetChanged.
     */
    class PageAdapter(fm: FragmentManager, var pageCount: Int) :
        FragmentStatePagerAdapter(fm) {
        /**
         * Any position of 2 or more maps to the payments page. getPageTitle follows the same order
         * and reads strings through App.instance, since the adapter holds no context.
         */
        override fun getItem(position: Int): Fragment {
            return when (position) {
                0 -> AuctionFragment()
                1 -> AuctionHistoryFragment()
                else -> PaymentsHistoryFragment()
            }
        }

        override fun getPageTitle(position: Int): CharSequence {
            return App.instance.getString(
                when (position) {
                    0 -> R.string.auction
                    1 -> R.string.history
                    else -> R.string.payments
                }
            )
        }

        override fun getCount(): Int {
            return pageCount
        }
    }
}
