package com.telnono.videos

import android.app.Application
import android.graphics.SurfaceTexture
import android.os.Looper
import android.view.Surface
import backend.BackendServer
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.exoplayer2.util.Util
import com.telnono.videos.host.FakeCodecs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.nio.file.Files
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClipPlaybackTest {

    /** A backend clip played as VideoFragment plays it: through the cache, looping, to the end and round again. */
    @Test
    fun clipFromTheBackendGetsReadyAndLoops() {
        FakeCodecs.install()
        val server = BackendServer.start(0)
        val context = RuntimeEnvironment.getApplication()
        val cacheDir = Files.createTempDirectory("clips").toFile()
        val cache = SimpleCache(
            cacheDir,
            LeastRecentlyUsedCacheEvictor(90L * 1024L * 1024L),
            ExoDatabaseProvider(context)
        )
        val player = ExoPlayer.Builder(context).build()
        val surface = Surface(SurfaceTexture(0))
        val states = mutableListOf<Int>()
        var loops = 0
        var error: PlaybackException? = null
        var rendered = 0
        try {
            val dataSourceFactory = CacheDataSource.Factory()
                .setCache(cache)
                .setUpstreamDataSourceFactory(DefaultHttpDataSource.Factory().setUserAgent(Util.getUserAgent(context, "exo")))
            // PlayerView's surface in the app; without one the renderer would decode nothing.
            player.setVideoSurface(surface)
            player.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) { states += playbackState }
                override fun onPositionDiscontinuity(oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int) {
                    if (reason == Player.DISCONTINUITY_REASON_AUTO_TRANSITION) loops++
                }
                override fun onPlayerError(e: PlaybackException) { error = e }
            })
            player.setMediaSource(
                ProgressiveMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(MediaItem.fromUri("http://127.0.0.1:${server.port()}/clips/clip1.mp4"))
            )
            player.repeatMode = Player.REPEAT_MODE_ONE
            player.prepare()
            player.playWhenReady = true
            // The clip lasts 1 s: at most 20 s of looper time, in 10 ms steps, with the loading and
            // playback threads given real time to run.
            for (step in 0 until 2000) {
                if (loops >= 2 || error != null) break
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
                Thread.sleep(1)
            }
            // The fake decoder took the video track and frames reached the surface.
            rendered = player.videoDecoderCounters?.renderedOutputBufferCount ?: 0
        } finally {
            player.release()
            surface.release()
            cache.release()
            cacheDir.deleteRecursively()
            server.stop()
        }
        assertNull(error)
        assertEquals(Player.STATE_BUFFERING, states.first())
        assertTrue(states.toString(), Player.STATE_READY in states)
        assertTrue("loops: $loops", loops >= 2)
        assertTrue("rendered frames: $rendered", rendered > 0)
    }
}
