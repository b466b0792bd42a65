/*
 * Shows a two-page awards screen: an exchanger page and a history page, with tabs whose titles
 * come from the adapter. The adapter keeps a single AwardFragment for page 0, which lets the
 * activity offer it back presses through IOnBackPressed before default handling. Selecting page 1
 * hides the keyboard. The adapter is a lateinit created in onCreate, so back handling depends on
 * onCreate having run.
 */
package com.telnono.videos.ui.awards

import android.os.Bundle
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.telnono.videos.App
import com.telnono.videos.R
import com.telnono.videos.databinding.ActivityAwardsBinding
import com.telnono.videos.ui.awards.history.AwardHistoryFragment
import com.telnono.videos.ui.helpers.BaseActivity
import com.telnono.videos.utils.getColorAttr
import com.telnono.videos.utils.hideKeyboard

class AwardsActivity : BaseActivity()
{
    private lateinit var binding: ActivityAwardsBinding
    private lateinit var adapter: PageAdapter

    override fun onBackPressed()
    {
        // The exchanger fragment gets the press first, and super runs only when it returns false,
        // meaning it did not consume the press.
        if(!adapter.awardFragment.onBackPressed()) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        binding = ActivityAwardsBinding.inflate(layoutInflater)
        adapter = PageAdapter(supportFragmentManager)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        // The status bar uses a fixed app colour, while the navigation bar follows the theme's
        // windowBackground attribute.
        window.statusBarColor = ContextCompat.getColor(this, R.color.primary)
        window.navigationBarColor = getColorAttr(this, android.R.attr.windowBackground)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        title = getString(R.string.awards)

        // The tabs are wired before the adapter is set; TabLayout follows the pager's adapter
        // change and then builds tabs from getPageTitle.
        binding.tabs.setupWithViewPager(binding.pager)
        binding.pager.adapter = adapter
        binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                // The history page has no input, so the keyboard is closed there
                if(position == 1) {
                    this@AwardsActivity.hideKeyboard(this@AwardsActivity)
                }
            }
            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    class PageAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm)
    {
        /**
         * One instance is kept and handed out for every page-0 request, and replaced by the one the
         * pager restored after a recreation, so onBackPressed reaches the fragment the pager shows.
         */
        var awardFragment = AwardFragment()

        override fun instantiateItem(container: ViewGroup, position: Int): Any
        {
            // A restored pager hands back its saved page 0 without calling getItem.
            return super.instantiateItem(container, position).also { if(position == 0) awardFragment = it as AwardFragment }
        }

        override fun getPageTitle(position: Int): CharSequence?
        {
            // Position 0 is the exchanger and any other position is history; App.instance supplies
            // the strings because the adapter holds no context.
            return if(position == 0) App.instance.getString(R.string.exchanger) else App.instance.getString(R.string.history)
        }

        override fun getItem(position: Int): Fragment
        {
            // Unlike page 0, the history fragment is created anew on every call.
            return if(position == 0) awardFragment else AwardHistoryFragment()
        }

        override fun getCount(): Int
        {
            // Fixed at two pages, matching the 0/else branches above and the index 1 checked in
            // the page listener.
            return 2
        }
    }

    /**
     * An implementer returns true when it handled the press itself, which stops the activity's
     * default back behaviour.
     */
    interface IOnBackPressed
    {
        fun onBackPressed(): Boolean
    }
}
