package com.telnono.videos.host

import android.os.Looper
import android.provider.Settings
import androidx.lifecycle.MutableLiveData
import backend.BackendServer
import com.telnono.videos.utils.Prefs
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * What the phone and the network give the app under Robolectric: the backend stand-in on a free
 * port, which the settings videos.api and fensanix.chat.url point the app and its chat SDK at,
 * a device id, and the fake video decoders.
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
        // Prefs lives as long as the JVM, but each test's main looper starts empty: a postValue whose
        // delivery an earlier test left queued would otherwise block every later one.
        Prefs.userUpdate = MutableLiveData()
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "robolectric")
        FakeCodecs.install()
    }

    /** Runs the main looper, letting the app's IO threads answer, until the condition holds (at most timeoutMs). */
    fun idleUntil(timeoutMs: Long = 10_000, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            if (condition()) return true
            Thread.sleep(5)
        }
        return condition()
    }
}
