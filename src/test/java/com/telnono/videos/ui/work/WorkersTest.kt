/*
 * Runs the app's scheduled workers under WorkManager's test setup, with a synchronous executor so
 * that work runs on the calling thread as soon as the test driver marks it due. The tower and
 * auction reminders are scheduled through their start functions and found by their class-name tag.
 * They are then run, and the notification each posts is checked. The clip pre-cache worker is
 * built directly with the first two feed URLs as input and checked against the app's video cache.
 */
package com.telnono.videos.ui.work

import android.Manifest
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import androidx.work.workDataOf
import com.telnono.videos.App
import com.telnono.videos.R
import com.telnono.videos.host.TestHost
import com.telnono.videos.host.TestUsers
import com.telnono.videos.protocol.ApiController
import com.telnono.videos.utils.AuctionWorker
import com.telnono.videos.utils.TowerWorker
import com.telnono.videos.utils.VideoCacheWorker
import com.telnono.videos.utils.startAuctionWorker
import com.telnono.videos.utils.startTowerWorker
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.UUID

/** J19: the reminders the app schedules and the pre-caching of the clip feed, run by WorkManager's test driver. */
@RunWith(RobolectricTestRunner::class)
class WorkersTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    @Before
    fun setUp() {
        TestHost.setUp()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // With SynchronousExecutor, enqueued work runs inline, so runDue can read the final state
        // straight after the driver calls.
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
    }

    /** Lets the scheduled work's delay pass and its constraints hold, and returns its final state. */
    private fun runDue(id: UUID): WorkInfo.State {
        WorkManagerTestInitHelper.getTestDriver(app)!!.apply {
            // Both the constraints and the initial delay must be marked as met before the work
            // runs.
            setAllConstraintsMet(id)
            setInitialDelayMet(id)
        }
        return WorkManager.getInstance(app).getWorkInfoById(id).get()!!.state
    }

    private fun text(n: Notification) = n.extras.getCharSequence(Notification.EXTRA_TEXT).toString()

    @Test
    fun towerReminderPostsItsNotificationOncePerDay() {
        startTowerWorker()
        startTowerWorker()   // the same day: nothing more is scheduled
        // single() proves that the second start call left exactly one work item under the tag.
        val work = WorkManager.getInstance(app).getWorkInfosByTag(TowerWorker::class.java.name).get().single()
        assertEquals(WorkInfo.State.ENQUEUED, work.state)

        assertEquals(WorkInfo.State.SUCCEEDED, runDue(work.id))
        // Running the work posts exactly one notification, with the tower text and icon.
        val reminder = notifications.single()
        assertEquals(app.getString(R.string.tower_available), text(reminder))
        assertEquals(R.drawable.tower_icon, reminder.smallIcon.resId)
    }

    @Test
    fun auctionReminderPostsItsNotification() {
        startAuctionWorker()
        val work = WorkManager.getInstance(app).getWorkInfosByTag(AuctionWorker::class.java.name).get().single()

        assertEquals(WorkInfo.State.SUCCEEDED, runDue(work.id))
        val reminder = notifications.single()
        assertEquals(app.getString(R.string.new_slots_available), text(reminder))
        assertEquals(R.drawable.ic_auction, reminder.smallIcon.resId)
    }

    @Test
    fun videoCacheWorkerCachesTheFeedsClips() {
        val user = TestUsers.signIn()
        // The worker's input is the server URLs of the feed's first two clips, passed as a string
        // array under the key the worker reads.
        val urls = runBlocking { ApiController.getVideos(user.ID, "0") }.map { it.serverUrl }.take(2)
        val worker = TestListenableWorkerBuilder<VideoCacheWorker>(app)
            .setInputData(workDataOf("KEY_STORIES_LIST_DATA" to urls.toTypedArray())).build()

        assertEquals(ListenableWorker.Result.success(), worker.doWork())
        // Any cached bytes within the first PRE_CACHE_BYTES of each URL count; the URL serves as
        // the failure message.
        for (url in urls) assertTrue(url, App.simpleCache.getCachedBytes(url, 0, VideoCacheWorker.PRE_CACHE_BYTES) > 0)
    }
}
