/*
 * Supplies ViewPager2 with one VideoFragment per Video in dataList, so the page count always
 * equals the list size.
 */
package com.telnono.videos.ui.home

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.telnono.videos.protocol.common.Video

class VideosAdapter(fragment: Fragment, var dataList: List<Video> = ArrayList()) :
    FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun createFragment(position: Int): Fragment {
        return VideoFragment.newInstance(dataList[position])
    }
}
