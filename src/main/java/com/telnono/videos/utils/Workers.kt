/*
 * The background work the app schedules: the daily tower reminder and the auction reminder
 * (startTowerWorker, startAuctionWorker), and the pre-caching of the clip feed (HomeFragment).
 */
package com.telnono.videos.utils

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.CacheWriter
import com.telnono.videos.App
import com.telnono.videos.R

class TowerWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result {
        showNotify(applicationContext, applicationContext.getString(R.string.tower_available), openApp = true, icon = R.drawable.tower_icon)
        return Result.success()
    }
}

class AuctionWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result {
        showNotify(applicationContext, applicationContext.getString(R.string.new_slots_available), openApp = true, icon = R.drawable.ic_auction)
        return Result.success()
    }
}

/**
 * Writes the start of each clip url it is given (KEY_STORIES_LIST_DATA; null slots are skipped)
 * into App.simpleCache, the cache VideoFragment's player reads through.
 */
class VideoCacheWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result {
        val dataSource = CacheDataSource.Factory()
            .setCache(App.simpleCache)
            .setUpstreamDataSourceFactory(DefaultHttpDataSource.Factory())
            .createDataSource()
        inputData.getStringArray("KEY_STORIES_LIST_DATA")?.filterNotNull()?.forEach { url ->
            try {
                CacheWriter(dataSource, DataSpec.Builder().setUri(Uri.parse(url)).setLength(PRE_CACHE_BYTES).build(), null, null).cache()
            } catch (e: Exception) {
                Log.w("VideoCacheWorker", "pre-caching $url failed", e)
            }
        }
        return Result.success()
    }

    companion object {
        const val PRE_CACHE_BYTES = 1024L * 1024L
    }
}
