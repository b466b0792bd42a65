/*
 * Hosts a discussion screen: a toolbar titled from the discuss string and a ViewPager whose
 * adapter supplies one CommentsFragment built with a null argument. A page-change listener hides
 * the soft keyboard whenever page 0 is selected. Other screens open this activity through
 * getInstance, which adds no extras.
 */
package com.telnono.videos.ui.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.telnono.videos.R
import com.telnono.videos.databinding.ActivityDiscussBinding
import com.telnono.videos.ui.auction.info.CommentsFragment
import com.telnono.videos.ui.helpers.BaseActivity
import com.telnono.videos.utils.getColorAttr
import com.telnono.videos.utils.hideKeyboard

class DiscussActivity : BaseActivity() {

    private lateinit var binding: ActivityDiscussBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDiscussBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        window.statusBarColor = ContextCompat.getColor(this, R.color.primary)
        window.navigationBarColor = getColorAttr(this, android.R.attr.windowBackground)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        setTitle(getString(R.string.discuss))

        // FragmentStatePagerAdapter keeps each page's fragment state through the activity's
        // fragment manager.
        binding.pager.adapter = PageAdapter(supportFragmentManager)
        binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Because getCount returns 1, page 0 is the only page the pager can select.
                if (position == 0) {
                    this@DiscussActivity.hideKeyboard(this@DiscussActivity)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    companion object {
        fun getInstance(activity: Activity) {
            val intent = Intent(activity, DiscussActivity::class.java)
            activity.startActivity(intent)
        }
    }

    inner class PageAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
        override fun getCount(): Int {
            // If this count is raised, getItem must also change, because it ignores position and
            // always calls CommentsFragment.getInstance(null).
            return 1
        }

        override fun getItem(position: Int): Fragment {
            return CommentsFragment.getInstance(null)
        }
    }
}
