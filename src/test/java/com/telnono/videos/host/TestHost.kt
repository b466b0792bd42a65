package com.telnono.videos.host

import android.os.Looper
import android.provider.Settings
import androidx.lifecycle.MutableLiveData
import androidx.work.testing.WorkManagerTestInitHelper
import androidx.work.testing.WorkManagerTestInitHelper.ExecutorsMode
import backend.BackendServer
import com.telnono.videos.utils.Prefs
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * What the phone and the network give the app under Robolectric: the backend stand-in on a free
 * port, which the settings videos.api and fensanix.chat.url point the app and its chat SDK at,
 * a device id, the fake video decoders and WorkManager.
 */
object TestHost {
    /** One backend per sandbox; the app's NetworkController reads videos.api once, after this. */
    val backend: BackendServer by lazy {
        BackendServer.start(0).also {
            System.setProperty("videos.api", "http://127.0.0.1:${it.port()}/api/")
            System.setProperty("fensanix.chat.url", "http://127.0.0.1:${it.port()}/")
        }
    }

    fun setUp() {
        backend
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "robolectric")
        FakeCodecs.install()
        // On a phone androidx.startup's provider sets WorkManager up at process start; Robolectric
        // runs no manifest providers. Workers run on WorkManager's own threads, as there.
        WorkManagerTestInitHelper.initializeTestWorkManager(RuntimeEnvironment.getApplication(), ExecutorsMode.PRESERVE_EXECUTORS)
        // Each test is a new start of the app, but Robolectric keeps Prefs' in-memory state from the
        // last test (a LiveData whose posted value the reset looper dropped never posts again).
        Prefs.userUpdate = MutableLiveData()
        Prefs.watchedCount = MutableLiveData(0)
        Prefs.nativeEnabled = false
    }

    /** Runs the main looper, letting the app's IO threads answer, until the condition holds (at most timeoutMs). */
    fun idleUntil(timeoutMs: Long = 20_000, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            if (condition()) return true
            Thread.sleep(5)
        }
        return condition()
    }
}
