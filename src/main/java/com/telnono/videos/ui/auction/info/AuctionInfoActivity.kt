/*
 * Shows an information screen for one auction slot, with two swipeable tabs: the users who bid and
 * the comments. The slot arrives through a static companion field rather than the launch Intent,
 * so getInstance has to store it before the activity starts. PageAdapter reads that field whenever
 * it builds a page, and the page-change listener hides the keyboard when the first tab is
 * selected.
 */
package com.telnono.videos.ui.auction.info

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.telnono.videos.R
import com.telnono.videos.databinding.ActivityAuctionInfoBinding
import com.telnono.videos.protocol.common.Slot
import com.telnono.videos.ui.helpers.BaseActivity
import com.telnono.videos.utils.getColorAttr
import com.telnono.videos.utils.hideKeyboard

class AuctionInfoActivity : BaseActivity() {

    private lateinit var binding: ActivityAuctionInfoBinding

    companion object {

        /**
         * Shared across all instances and kept after the activity closes; it stays null if the
         * activity is launched without getInstance.
         */
        var slot: Slot? = null

        /**
         * Returns nothing; it assigns the slot first, so the field is already set when the pages
         * are created.
         */
        fun getInstance(activity: Activity, slot: Slot) {
            this.slot = slot
            activity.startActivity(Intent(activity, AuctionInfoActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAuctionInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        window.statusBarColor = ContextCompat.getColor(this, R.color.primary)
        window.navigationBarColor = getColorAttr(this, android.R.attr.windowBackground)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        title = getString(R.string.info)

        // With setupWithViewPager's default auto-refresh, the tabs are rebuilt from getPageTitle
        // once the adapter is attached on the next line.
        binding.tabs.setupWithViewPager(binding.pager)
        binding.pager.adapter = PageAdapter(supportFragmentManager)
        binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Selecting page 0, the users tab, hides the keyboard.
            override fun onPageSelected(position: Int) {
                if (position == 0)
                    hideKeyboard(this@AuctionInfoActivity)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    inner class PageAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

        override fun getItem(position: Int): Fragment {
            return if (position == 0) {
                AuctionUsersFragment.getInstance(slot)
            } else {
                // A null slot falls back to the id "0".
                CommentsFragment.getInstance(slot?.id ?: "0")
            }
        }

        override fun getCount(): Int {
            // Matches the two branches in getItem and getPageTitle, where every position other
            // than 0 maps to comments.
            return 2
        }

        override fun getPageTitle(position: Int): CharSequence {
            return if (position == 0)
                getString(R.string.users)
            else
                getString(R.string.comments)
        }
    }
}
