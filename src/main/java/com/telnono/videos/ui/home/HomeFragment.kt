/*
 * Shows a paged feed of clips from the shared HomeViewModel in a ViewPager2, saves viewing
 * progress to Prefs and fetches more clips as the user nears the end. The page-change callback
 * does most of the work: it records clip ids, shows an interstitial every adCount new pages and
 * requests the next batch. onViewCreated observes viewModel.clips to create or refresh the adapter
 * and queue a VideoCacheWorker. onStop detaches the adapter and reports the last clip to the view
 * model, and onResume reattaches it at the furthest page reached.
 */
package com.telnono.videos.ui.home

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.cleversolutions.ads.AdLoadCallback
import com.cleversolutions.ads.AdType
import com.telnono.videos.App
import com.telnono.videos.databinding.FragmentHomeBinding
import com.telnono.videos.protocol.common.Video
import com.telnono.videos.ui.MainActivity
import com.telnono.videos.utils.Prefs
import com.telnono.videos.utils.ResultData
import com.telnono.videos.utils.VideoCacheWorker

class HomeFragment : Fragment() {

    private var videoAdapter: VideosAdapter? = null
    lateinit var binding: FragmentHomeBinding
    /**
     * Scoped to the activity, so the clip list outlives this fragment's view.
     */
    private val viewModel: HomeViewModel by activityViewModels()

    /**
     * Highest page reached so far. It starts at -1 so that page 0 counts as a new page.
     */
    private var maxScrolledPosition = -1
    private var lastScrolledPosition = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeBinding.inflate(layoutInflater)
        binding.clipsPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // Requires viewModel.clips to already hold an item at this position.
                val video = viewModel.clips.value!![position]
                if (!video.isAd) {
                    Prefs.lastShowedClip = video.clip_id
                }
                // Runs only the first time the user moves past the previous furthest page. Going
                // back to earlier pages skips it.
                if (position > maxScrolledPosition) {
                    if ((activity as MainActivity).coinsNeedShow) (activity as MainActivity).startCoinAnim()
                    maxScrolledPosition = position
                    // For example, with adCount 5, reaching positions 4, 9 and 14 calls loadAd,
                    // but only when native ads are disabled.
                    if ((position + 1) % viewModel.adCount == 0) {
                        if (!Prefs.nativeEnabled) {
                            loadAd()
                        }
                    }
                    if (!video.isAd) {
                        Prefs.lastClipId = video.clip_id
                    }
                }

                // onPageScrolled fires many times during one drag, so this check runs the near-end
                // test once per position change.
                if (lastScrolledPosition != position) {
                    lastScrolledPosition = position
                    // Load the next page once the second-to-last item is reached
                    if (position == (viewModel.clips.value?.size
                            ?: 0) - 2
                    ) {
                        // For example, with 10 items, reaching position 8 requests clips after the
                        // last non-ad clip's id. If every item is an ad, the callback returns
                        // without a request.
                        viewModel.clips.value?.let { clips ->
                            getClips(clips.findLast { !it.isAd }?.clip_id ?: return)
                        }
                    }
                }
            }
        })
        return binding.root
    }

    override fun onStop() {
        super.onStop()
        // onResume attaches the adapter again.
        binding.clipsPager.adapter = null
        viewModel.stopped(Prefs.lastClipId)
    }

    private fun loadAd() {
        if (Prefs.isMe) {
            return
        }
        App.manager.loadInterstitial()
        // The callback removes itself after the first successful load or failed interstitial load,
        // so one call shows at most one ad.
        App.manager.onAdLoadEvent.add(object : AdLoadCallback {
            override fun onAdFailedToLoad(type: AdType, error: String?) {
                Log.e("HomeFragment", "onAdFailedToLoad: $error")
                if (type === AdType.Interstitial) App.manager.onAdLoadEvent.remove(this)
            }

            override fun onAdLoaded(type: AdType) {
                App.manager.onAdLoadEvent.remove(this)
                // Shows the ad only while the fragment is attached and the load was an
                // interstitial.
                if (isAdded && type === AdType.Interstitial) {
                    App.manager.showInterstitial(requireActivity(), null)
                }
            }
        })
    }


    override fun onResume() {
        super.onResume()
        if (videoAdapter != null) {
            binding.clipsPager.adapter = videoAdapter
            Log.e("TAG", "onResume: $maxScrolledPosition")
            // Goes back to the furthest page reached, not to the page last viewed.
            binding.clipsPager.setCurrentItem(maxScrolledPosition, false)
        }
        // The flag is cleared before reloading, so each user change triggers only one reload.
        if (Prefs.userChanged) {
            Prefs.userChanged = false
            reloadVideos()
        }
    }

    private fun reloadVideos() {
        viewModel.clear()
        maxScrolledPosition = -1
        binding.homeProgress.visibility = View.VISIBLE
        getClips(Prefs.lastClipId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first emission creates the adapter. Later emissions swap in the new list and refresh
        // the whole pager.
        viewModel.clips.observe(viewLifecycleOwner, {
            if (videoAdapter != null) {
                videoAdapter!!.dataList = it
                videoAdapter!!.notifyDataSetChanged()
            } else {
                videoAdapter = VideosAdapter(this, it)
                binding.clipsPager.adapter = videoAdapter
            }
            startPreCaching(it)
        })
        // The adapter is kept as a field, so this fetch runs only on the first view. inProgress is
        // reset so the guard in getClips does not block it.
        if (videoAdapter == null) {
            binding.homeProgress.visibility = View.VISIBLE
            viewModel.inProgress = false
            getClips(Prefs.lastClipId)
        }
    }

    private fun startPreCaching(dataList: ArrayList<Video>) {
        // The array is sized to the full list, ads included, but it is filled from the filtered
        // list. For example, 5 items with 1 ad give 4 URLs followed by one null slot.
        val urlList = arrayOfNulls<String>(dataList.size)
        dataList.filter { !it.isAd }.forEachIndexed { index, video ->
            urlList[index] = video.serverUrl
        }
        val data: Data = Data.Builder()
            .putStringArray("KEY_STORIES_LIST_DATA", urlList)
            .build()

        val workRequest: OneTimeWorkRequest =
            OneTimeWorkRequest.Builder(VideoCacheWorker::class.java)
                .setInputData(data)
                .build()
        // Every change to the clip list queues a new caching job.
        WorkManager.getInstance(requireContext()).enqueue(workRequest)
    }

    private fun getClips(lastClipId: String) {
        Log.e("TAG", "getClips: $lastClipId")
        if (viewModel.inProgress) {
            return
        }
        // Only Success hides the spinner. New clips reach the pager through the clips observer,
        // not through this one.
        viewModel.getClips(lastClipId).observe(viewLifecycleOwner) {
            when (it) {
                is ResultData.Success -> {
                    binding.homeProgress.visibility = View.GONE
                }
                is ResultData.Loading -> {}
                else -> {}
            }
        }
    }
}
