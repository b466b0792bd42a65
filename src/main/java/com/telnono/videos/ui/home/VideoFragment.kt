/*
 * Shows one feed item, either as a native ad or as a looping video clip with play, mute, rate and
 * share controls. onViewCreated picks the mode from video.isAd(): ad items call loadNative, whose
 * loader callback binds the ad into adLyt, and video items call setData, which builds the
 * ExoPlayer and its cached data source through getPlayer and prepares the clip paused. After that
 * the lifecycle drives playback: onResume restarts from the default position and honours isPlayed,
 * onPause clears playWhenReady and onDestroy releases the player. playerCallback records start and
 * watch ids in Prefs and keeps the screen on while playback is requested.
 */
package com.telnono.videos.ui.home

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.transition.Fade
import androidx.transition.TransitionManager
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.util.Util
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.telnono.videos.App
import com.telnono.videos.R
import com.telnono.videos.databinding.AdViewBinding
import com.telnono.videos.databinding.VideoViewBinding
import com.telnono.videos.protocol.common.Video
import com.telnono.videos.utils.Prefs
import com.telnono.videos.utils.createDialog
import com.telnono.videos.utils.loadCenterCropImageFromUrl
import com.telnono.videos.utils.openPlayMarket

class VideoFragment : BaseFragment() {
    val TAG = "VideoViewFragment"
    /**
     * prepareMedia sets this back to -1 every time it prepares a clip.
     */
    private var toPlayVideoPosition: Int = -1
    /**
     * Remembers whether the user left the clip playing: togglePlayback sets it false on pause and
     * playVideo sets it true. restartVideo copies it into playWhenReady, so a clip the user paused
     * stays paused after onPause and onResume. Because it starts true, the clip that setData
     * prepared paused begins playing at the first onResume.
     */
    private var isPlayed: Boolean = true

    companion object {
        /**
         * Hands the item over through the arguments Bundle, so a recreated instance gets it back.
         */
        fun newInstance(item: Video) =
            VideoFragment()
                .apply { arguments = bundleOf("video" to item) }
    }

    private lateinit var binding: VideoViewBinding
    private lateinit var adBinding: AdViewBinding
    /**
     * When this is null, onViewCreated takes the video branch, because null == true is false, and
     * setData shows an empty id and skips prepareMedia.
     */
    private val video: Video? by lazy { arguments?.getSerializable("video") as Video? }
    private var simplePlayer: ExoPlayer? = null
    /**
     * Built together with simplePlayer in prepareVideoPlayer; prepareMedia dereferences it with
     * !!, so getPlayer must run before any clip is prepared.
     */
    private var dataSourceFactory: DataSource.Factory? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = VideoViewBinding.inflate(layoutInflater)
        // Binds the views already inside adLyt, so its first child must use the AdViewBinding
        // layout; the ad path fills these views instead of inflating new ones.
        adBinding = AdViewBinding.bind(binding.adLyt.getChildAt(0))
        // Share controls appear only when Prefs.isMe() is true, and the shareImg click is the only
        // way to reach shareVideo.
        binding.shareImg.isVisible = Prefs.isMe
        binding.shareTitle.isVisible = Prefs.isMe
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (video?.isAd == true) {
            binding.adLyt.isVisible = true
            binding.videoLyt.isVisible = false
            loadNative()
        } else {
            binding.videoLyt.isVisible = true
            binding.adLyt.isVisible = false
            setData()
            // All three surfaces share togglePlayback, so a tap anywhere on the clip toggles it.
            binding.videoLyt.setOnClickListener { togglePlayback(it) }
            binding.playBtn.setOnClickListener { togglePlayback(it) }
            binding.playerView.setOnClickListener { togglePlayback(it) }
            binding.soundBtn.setOnClickListener { toggleMute(it) }
            binding.rateImg.setOnClickListener { showRateDialog(it) }
            binding.shareImg.setOnClickListener { shareVideo(it) }
        }
    }

    private val playerCallback: Player.Listener = object : Player.Listener {
        // STATE_READY is reported again after every buffering pause or seek, so addStartId can
        // receive the same clip_id several times.
        override fun onPlaybackStateChanged(playbackState: Int) {
            // A clip counts as started once the player is ready
            if (playbackState == Player.STATE_READY) {
                video?.let { Prefs.addStartId(it.clip_id) }
            }

        }

        // prepareMedia sets REPEAT_MODE_ONE, so every finished loop is an automatic transition,
        // and addWatchId is called again for the same clip_id on each loop.
        override fun onPositionDiscontinuity(
            oldPosition: Player.PositionInfo,
            newPosition: Player.PositionInfo,
            reason: Int
        ) {
            // Looping back to the start means the clip was watched to the end
            if (reason == Player.DISCONTINUITY_REASON_AUTO_TRANSITION) {
                video?.let { Prefs.addWatchId(it.clip_id) }
            }
        }

        // Follows the requested state rather than actual playback, so the screen also stays on
        // while a play request is buffering.
        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
            if (playWhenReady)
                requireActivity().window.addFlags(
                    android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                )
            else requireActivity().window.clearFlags(
                android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
            )
        }
    }

    /**
     * A successful load goes to onNativeAdLoaded; a failed load is logged and turns native ads off
     * in Prefs. An exception while building or requesting is printed and swallowed, and in both
     * failure cases the ad layout is left as it is.
     */
    private fun loadNative() = try {
        val adLoader = AdLoader.Builder(requireContext(), Prefs.nativeId)
            .forNativeAd { ad -> onNativeAdLoaded(ad) }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.e("VideoFragment", "onAdFailedToLoad: ${adError.message}")
                    Prefs.nativeEnabled = false
                }
            })
            .withNativeAdOptions(NativeAdOptions.Builder().build()).build()
        adLoader.loadAd(AdRequest.Builder().build())
    } catch (e: Exception) {
        e.printStackTrace()
    }

    /**
     * Holds the ad on screen so the next loaded ad can destroy it first; at most one ad is kept
     * here.
     */
    var currentAd: NativeAd? = null
    private fun onNativeAdLoaded(ad: NativeAd) {
        try {
            // The ad arrives asynchronously, so an ad for a detached fragment or a closing
            // activity is destroyed rather than bound; checking activity first keeps
            // requireActivity from throwing.
            if (activity == null || requireActivity().isDestroyed || requireActivity().isFinishing || requireActivity().isChangingConfigurations) {
                ad.destroy()
                return
            }
            currentAd?.destroy()
            currentAd = ad
            populateNativeAdView(ad, adBinding.adView)
            // Clears adLyt, including the view bound in onCreateView, and then adds adView as its
            // direct child.
            binding.adLyt.removeAllViews()
            binding.adLyt.addView(adBinding.adView)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Registers the asset views before setNativeAd so the SDK can attach clicks to them. A missing
     * body turns INVISIBLE and keeps its space, while a missing icon turns GONE and collapses. The
     * call-to-action visibility is touched only when text is present. The casts require a TextView
     * headline, a Button call-to-action and an ImageView icon.
     */
    private fun populateNativeAdView(nativeAd: NativeAd, adView: NativeAdView) {
        adBinding.adProgress.isVisible = false
        adView.headlineView = adBinding.adTitleTv
        adView.bodyView = adBinding.adDescTv
        adView.callToActionView = adBinding.adBtn
        adView.iconView = adBinding.adimg
        (adView.headlineView as TextView).text = nativeAd.headline
        if (nativeAd.body == null) adView.bodyView?.visibility = View.INVISIBLE else {
            adView.bodyView?.visibility = View.VISIBLE
            (adView.bodyView as TextView).text = nativeAd.body
        }
        if (nativeAd.callToAction != null) {
            adView.callToActionView?.visibility = View.VISIBLE
            (adView.callToActionView as Button).text = nativeAd.callToAction
        }
        if (nativeAd.icon == null) adView.iconView?.visibility = View.GONE else {
            adView.iconView?.visibility = View.VISIBLE
            Glide.with(requireContext()).load(nativeAd.icon?.drawable)
                .into(adView.iconView as ImageView)
        }
        adView.setNativeAd(nativeAd)
    }

    private fun pauseVideo() {
        // Leaves isPlayed alone, so pausing from onPause doesn't change what restartVideo resumes
        // to.
        simplePlayer?.playWhenReady = false
    }

    private fun playVideo() {
        simplePlayer?.playWhenReady = true
        isPlayed = true
        showPlay(false)
    }

    /**
     * Reapplies the volume, builds a progressive source over the cache-backed factory, prepares
     * it, loops it, attaches playerCallback and then applies play. setData passes false so the
     * clip buffers and waits, while restartVideo's fallback uses the default true.
     */
    private fun prepareMedia(linkUrl: String, play: Boolean = true) {
        applyVolume()
        val mediaSource =
            ProgressiveMediaSource.Factory(dataSourceFactory!!)
                .createMediaSource(MediaItem.fromUri(linkUrl.toUri()))
        simplePlayer?.setMediaSource(mediaSource)
        // The two true flags reset position and state, so the clip starts from its beginning.
        simplePlayer?.prepare(mediaSource, true, true)
        simplePlayer?.repeatMode = Player.REPEAT_MODE_ONE
        simplePlayer?.addListener(playerCallback)
        simplePlayer?.playWhenReady = play
        toPlayVideoPosition = -1
    }

    private fun prepareVideoPlayer() {
        simplePlayer = ExoPlayer.Builder(requireContext()).build()
        // Reads go through App.simpleCache first and fall back to HTTP with a user agent built
        // from the context and "exo", so a replayed clip can be served from the cache.
        dataSourceFactory = CacheDataSource.Factory()
            .setCache(App.simpleCache)
            .setUpstreamDataSourceFactory(
                DefaultHttpDataSource.Factory().setUserAgent(
                    Util.getUserAgent(
                        requireContext(), "exo"
                    )
                )
            )
    }

    /**
     * Creates the player on the first call and returns the same instance afterwards.
     */
    private fun getPlayer(): ExoPlayer? {
        if (simplePlayer == null) prepareVideoPlayer()
        return simplePlayer
    }

    private fun releasePlayer() {
        simplePlayer?.stop()
        simplePlayer?.release()
        // Cleared here too, because a released player reports no further playWhenReady changes.
        requireActivity().window.clearFlags(
            android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        )
    }

    /**
     * Ads are skipped. An existing player jumps to its default position and resumes according to
     * isPlayed, and the mute preference is read again because other instances can change it
     * through toggleMute. For example, if the user paused and left the screen, onResume seeks to
     * the start with playWhenReady false.
     */
    private fun restartVideo() {
        video?.let {
            if (!it.isAd) {
                simplePlayer?.let { player ->
                    player.seekToDefaultPosition()
                    player.playWhenReady = isPlayed
                    applyVolume()
                } ?: run {
                    it.serverUrl?.let { url -> prepareMedia(url) }
                }
            }
        }
    }

    /**
     * Lets playerView show the given drawable when the media has no artwork of its own.
     */
    private fun setArtwork(drawable: Drawable?, playerView: PlayerView) {
        playerView.useArtwork = true
        playerView.defaultArtwork = drawable
    }

    /**
     * The avatar argument becomes null when the preference is absent, the launcher icon's resource
     * id when it is empty, or the stored string otherwise.
     */
    private fun setData() {
        binding.videoIdTv.text = video?.clip_id
        // Empty avatar falls back to the launcher icon
        binding.profileImg.loadCenterCropImageFromUrl(
            Prefs.getStringPref(
                "PREF_AVATAR", null
            )?.let { i ->
                when (i.isEmpty()) {
                    true -> R.mipmap.ic_launcher_round;else -> i
                }
            })
        // getPlayer creates the player and the data source factory here, and prepareMedia needs
        // both.
        binding.playerView.player = getPlayer()
        video?.serverUrl?.let {
            prepareMedia(it, false)
        }
    }

    private fun showPlay(show: Boolean) {
        binding.playBtn.setImageResource(if (show) R.drawable.ic_play else R.drawable.ic_pause)
        // The transition has to begin before the visibility change so that the 600 ms fade,
        // limited to playBtn, captures it.
        TransitionManager.beginDelayedTransition(binding.root, Fade().apply {
            duration = 600
            addTarget(binding.playBtn)
        })
        binding.playBtn.isVisible = show
    }

    /**
     * Maps the mute preference to volume 0f or 1f and sets the matching icon; without a player,
     * neither the icon nor the volume changes.
     */
    private fun applyVolume() {
        simplePlayer?.let {
            val volume = when (Prefs.isMute) {
                true -> {
                    binding.soundBtn.setImageResource(R.drawable.ic_volume_off)
                    0f
                }

                false -> {
                    binding.soundBtn.setImageResource(R.drawable.ic_volume_up)
                    1f
                }
            }
            it.volume = volume
        }
    }

    /**
     * Acts on the old value: if isMute is true, the volume becomes 1f, the volume-up icon is shown
     * and setMute(false) is stored. The preference is written even when no player exists.
     */
    private fun toggleMute(view: View) {
        val mute = Prefs.isMute
        simplePlayer?.let {
            val volume = when (mute) {
                true -> {
                    binding.soundBtn.setImageResource(R.drawable.ic_volume_up)
                    1f
                }

                false -> {
                    binding.soundBtn.setImageResource(R.drawable.ic_volume_off)
                    0f
                }
            }
            it.volume = volume
        }
        Prefs.isMute = !mute
    }

    /**
     * Decides by playWhenReady rather than by actual playback, so a tap while buffering pauses the
     * clip. Pausing clears isPlayed and shows the play button, and playVideo does the reverse.
     */
    private fun togglePlayback(v: View?) {
        if (simplePlayer?.playWhenReady == true) {
            pauseVideo()
            isPlayed = false
            showPlay(true)
        } else playVideo()
    }

    private fun showRateDialog(view: View) {
        // createDialog returns a nullable dialog, which is shown only when it is not null.
        createDialog(AlertDialog.Builder(requireContext()).setTitle(R.string.rate)
            .setMessage(getString(R.string.rate_text))
            .setNegativeButton(R.string.cancel) { di, _ -> di.dismiss() }
            .setPositiveButton(R.string.ok) { di, _ ->
                di.dismiss()
                openPlayMarket(requireActivity())
            })?.show()
    }

    private fun shareVideo(view: View) {
        val share = Intent(Intent.ACTION_SEND)
        share.type = "text/plain"
        // Sends the clip's server URL as plain text through the system chooser.
        share.putExtra(Intent.EXTRA_TEXT, "Video from TikTop:\n${video?.serverUrl}")
        startActivity(Intent.createChooser(share, getString(R.string.share)))
    }

    override fun onDestroy() {
        // The player lives from setData until here, so the same instance is reused across every
        // pause and resume in between.
        releasePlayer()
        currentAd?.destroy()
        super.onDestroy()
    }

    override fun onResume() {
        restartVideo()
        super.onResume()
    }

    override fun onPause() {
        pauseVideo()
        super.onPause()
    }
}
