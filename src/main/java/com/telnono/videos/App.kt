/*
 * Sets up process-wide state at app start and exposes it through static companion members.
 * attachBaseContext runs first and may wrap the base context in the saved language. onCreate then
 * fills the companion fields (instance, density, main-thread handler, preferences, media cache, ad
 * manager) and configures the chat support and analytics SDKs. The lateinit fields must not be
 * read before onCreate assigns them. For push tokens, updateToken fetches the token
 * asynchronously, onTokenTask passes a successful result to sendToken, and sendToken forwards a
 * new token to the chat SDK and the server.
 */
package com.telnono.videos

import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.content.res.Resources
import android.media.RingtoneManager
import android.os.Build
import android.os.Handler
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import com.cleversolutions.ads.AdType
import com.cleversolutions.ads.InitialConfiguration
import com.cleversolutions.ads.MediationManager
import com.cleversolutions.ads.android.CAS
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.fensanix.sdk.Jivo
import com.fensanix.sdk.support.builders.Config
import com.fensanix.sdk.support.builders.ContactInfo
import com.telnono.videos.protocol.ApiController
import com.telnono.videos.ui.StartActivity
import com.telnono.videos.utils.Prefs
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale
import kotlin.math.ceil

/**
 * The Application subclass whose companion holds the shared objects that other code reaches
 * without a Context.
 */
class App: Application() {
    companion object {
        /**
         * Media cache shared by the whole process; it is built once in onCreate, so only one
         * SimpleCache ever claims cacheDir.
         */
        lateinit var simpleCache: Cache

        private const val TAG = "App"
        lateinit var preferences: SharedPreferences
            private set
        /**
         * Set in attachBaseContext when the saved language differs from the system default; while
         * it stays false, changeLocale returns its context unchanged.
         */
        var localeChanged = false
        /**
         * Stays at 1.0 until onCreate copies the display density, so dp calls made earlier use
         * that scale.
         */
        var density = 1.0f
            private set

        lateinit var manager: MediationManager
        lateinit var applicationHandler: Handler
        @JvmStatic
        lateinit var instance: App
            private set

        /**
         * On failure it only logs and returns from the run block, so sendToken is not called and
         * the stored token stays as it was.
         */
        private fun onTokenTask(app: App, task: Task<String>) {
            run {
                if (!task.isSuccessful) {
                    Log.w(TAG, "Fetching FCM registration token failed", task.exception)
                    return@run
                }

                // Get new FCM registration token
                val token: String = task.result
                app.sendToken(token)
            }
        }

        /**
         * Rounds up so small values never vanish: with density 2.75, dp(10) is ceil(27.5) = 28.
         * Zero returns 0 directly.
         */
        fun dp(a: Int): Int = if (a == 0) 0 else ceil(density * a).toInt()

        fun runOnUIThread(runnable: Runnable, delay: Long = 0L) {
            when (delay) {
                0L -> applicationHandler.post(runnable)
                else -> applicationHandler.postDelayed(runnable, delay)
            }
        }

        /**
         * A call with only a runnable picks this overload, because Kotlin prefers the candidate
         * that needs no default arguments.
         */
        fun runOnUIThread(runnable: Runnable) {
            applicationHandler.post(runnable)
        }

    }
    override fun attachBaseContext(base: Context) {
        // attachBaseContext runs before onCreate, so preferences is assigned here, before
        // Prefs.lang is read below.
        preferences = base.getSharedPreferences("videos", Context.MODE_PRIVATE)
        if (Prefs.lang != Locale.getDefault().language) {
            localeChanged = true
            super.attachBaseContext(changeLocale(base, Prefs.lang))
        } else super.attachBaseContext(base)
    }

    /**
     * A null lng falls back to the saved language. The language is stored in lowercase. From API
     * 24 on, it returns a new configuration context. Older versions change the shared resources in
     * place and return the same context.
     */
    fun changeLocale(context: Context, lng: String?): Context {
        if (!localeChanged) return context
        val lang = lng ?: Prefs.lang
        Prefs.setStringPref(Prefs.PREF_LANG, lang.lowercase())

        val locale = Locale(lang)
        Locale.setDefault(locale)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val config = Configuration(context.resources.configuration)
            Locale.setDefault(locale)
            config.setLocale(locale)
            return context.createConfigurationContext(config)
        }

        val resources: Resources = context.resources
        val configuration = resources.configuration
        configuration.locale = locale
        configuration.setLayoutDirection(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)
        return context
    }

    override fun onCreate() {
        super.onCreate()
        Prefs.lastOpenedTs = System.currentTimeMillis()
        instance = this
        density = resources.displayMetrics.density
        applicationHandler = Handler(applicationContext.mainLooper)
        preferences = getSharedPreferences("videos", Context.MODE_PRIVATE)
        // Unless Prefs.isMe is true, the app always uses the light theme, whatever the system
        // setting is.
        if (!Prefs.isMe) AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        Jivo.init(this, "YOUR_JIVO_WIDGET_ID")
        val jivoConfig: Config.Builder = Config.Builder()
            .setWelcomeMessage(R.string.welcome_jivo)
            .setOfflineMessage(R.string.operator_not_available)
            .setNotificationSmallIcon(R.drawable.ic_support)
            .setNotificationColorIcon(R.color.primary)

        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // uriNotificationSound - sound, that will played when new message arriving and no active chatActivity

        jivoConfig.setUriNotificationSound(soundUri)

        // openNotification - Action, after tap on notification, default open ChatActivity
        jivoConfig.setOpenNotification {
            val notifyIntent = Intent(this@App, StartActivity::class.java)
            // These flags clear any existing task, so a tap on a notification starts StartActivity
            // in a fresh task. FLAG_IMMUTABLE is required for PendingIntents on Android 12 and
            // above.
            notifyIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            PendingIntent.getActivity(
                this@App, 0, notifyIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        }
        Jivo.setConfig(jivoConfig.build())

        // The least recently used entries are evicted once the cache passes 90 MiB, which is
        // 94,371,840 bytes.
        val cacheEvictor = LeastRecentlyUsedCacheEvictor(90L * 1024L * 1024L)
        val databaseProvider = ExoDatabaseProvider(this)
        simpleCache = SimpleCache(cacheDir, cacheEvictor, databaseProvider)

        manager = CAS.buildManager()
            .withManagerId("com.telnono.videos")
            .withCompletionListener { config: InitialConfiguration ->
                Log.e(TAG, "MediationManager:onCreate: ${config.error}")
            }
            .withAdTypes(AdType.Interstitial, AdType.Rewarded, AdType.Native)
            .withTestAdMode(false)
            .initialize(this)
        YandexMetrica.activate(applicationContext, YandexMetricaConfig.newConfigBuilder("00000000-0000-0000-0000-000000000000").build())
        // Automatic tracking of user activity.
        YandexMetrica.enableActivityAutoTracking(this)
    }

    /**
     * The token is sent only when a user is logged in and the token differs from the saved one. It
     * is saved before the network call, so repeated calls with the same token do nothing. A user
     * without a name is sent as "User#<id>". A non-null reply replaces the stored user.
     */
    fun sendToken(token: String) {
        Prefs.user?.let { usr ->
            if (Prefs.fcmToken != token) {
                Jivo.updatePushToken(token)
                Prefs.fcmToken = token
                CoroutineScope(Dispatchers.IO).launch {
                    ApiController.updateUser(usr.ID,
                        usr.name ?: ("User#" + usr.ID), token)?.also { user ->
                        Prefs.user = user
                    }
                }
            }
        }
    }
    fun setJivoData() {
        // The contact name combines the user's name, coin count and balance, for example "Ann
        // (120, 45.5₽)". A missing gmail becomes an empty string.
        Prefs.user?.let { user ->
            Jivo.setContactInfo(ContactInfo((user.name ?: ("User#" + user.ID)) + " (" + user.coin + ", " + user.balance + "₽)",
                user.gmail ?: "", "", "Chat from TikTop"))
        }
    }
    fun updateToken(hard: Boolean = false) {
        // Clearing the saved token makes sendToken see any fetched token as new, so the same token
        // is sent again.
        if (hard) Prefs.fcmToken = ""
        FirebaseApp.initializeApp(this)
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task: Task<String> ->
            onTokenTask(
                this,
                task
            )
        }
    }
}
