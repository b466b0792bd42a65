/*
 * Keeps the app's persistent state in App.preferences through typed properties that read or write
 * their key on every access instead of caching values. Complex values such as the user, settings,
 * clip ID lists and findToken are stored as JSON with the shared gson instance, while scalars use
 * the platform's typed getters. addStartId and addWatchId run on the IO dispatcher, one at a time:
 * each reports a clip to ApiController once, then appends the clip's ID to the matching stored
 * list so later calls for it are skipped. Reading or writing user also posts to userUpdate, so
 * observers see every load and save. logout resets the user-related keys and lists to their
 * defaults.
 */
package com.telnono.videos.utils

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.telnono.videos.App
import com.telnono.videos.R
import com.telnono.videos.protocol.ApiController
import com.telnono.videos.protocol.common.Settings
import com.telnono.videos.protocol.common.User
import com.telnono.videos.protocol.methods.SetWatchClips
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.util.Locale
import java.util.UUID

object Prefs {
    const val PREF_LANG = "PREF_LANG"
    const val PREF_USER = "PREF_USER"
    const val PREF_LAST_CLIP = "PREF_LAST_CLIP"
    const val PREF_LAST_SHOWED_CLIP = "PREF_LAST_SHOWED_CLIP"
    const val PREF_NEW = "PREF_NEW"
    const val PREF_NAME = "PREF_NAME"
    const val PREF_AVATAR = "PREF_AVATAR"
    const val PREF_NATIVE = "PREF_NATIVE"
    const val PREF_TOKEN = "PREF_FCM_TOKEN"
    const val PREF_MUTE = "PREF_MUTE"
    const val PREF_PAYEER = "PREF_PAYEER"
    const val PREF_SETTINGS = "PREF_SETTINGS"
    const val PREF_USER_CHANGED = "PREF_USER_CHANGED"
    const val PREF_LAST_WORKER = "PREF_LAST_WORKER"


    const val KEY_FIND_TOKEN = "KEY_FIND_TOKEN"
    /**
     * Every JSON-backed property below uses this one Gson instance, so the format the getter reads
     * matches the one the setter writes.
     */
    val gson = Gson()
    /**
     * Entries built without an explicit id get a new random UUID each time the object initialises,
     * so only the entries given ids keep the same id across launches.
     */
    val payServices = arrayOf(
        Service("Сбербанк", R.drawable.sber, 0xff00a116.toInt()),
        Service("Payeer", R.drawable.payeer, 0xfffefefe.toInt(), R.string.enter_wallet_number, "0"),
        Service("Qiwi Кошелек (КИВИ Банк)", R.drawable.qiwi, 0xfff6f4f5.toInt(), R.string.enter_wallet_number,"999"),
        Service("МоноБанк", R.drawable.monobank, 0xffffffff.toInt(), R.string.enter_phone,"-1"),
        Service("ПриватБанк", R.drawable.privatbank, 0xffffffff.toInt(), R.string.enter_phone,"-1"),
        Service("Мобильная связь", R.drawable.mobiles, 0xff2d465c.toInt()),
    )
    const val PREFS_AUCTION_IDS = "PREFS_AUCTION_IDS"
    const val PREFS_STARTED_IDS = "PREFS_STARTED_IDS"
    const val PREFS_WATCHED_IDS = "PREFS_WATCHED_IDS"

    const val PREF_OPENED_TIME = "PREF_OPENED_TIME"
    const val KEY_AWARD = "KEY_AWARD"

    const val PREF_TOKEN_POS = "PREF_TOKEN_POS"
    const val PREF_MIN = "PREF_MIN"
    /**
     * Receives the user on every read or write of user. postValue lets the IO coroutines update it
     * from off the main thread.
     */
    var userUpdate = MutableLiveData<User?>()
    /**
     * Counts newly watched clips for the running process only. It starts at 0 and is never stored.
     */
    var watchedCount = MutableLiveData<Int>(0)
    private val clipsLock = Mutex()
    const val maxToken = 1
    const val authToken = "000000000000-placeholder.apps.googleusercontent.com"
    const val privacyUrl = "https://privacy.example/app_privacy"

    /**
     * The getter parses a new object on every read, so a caller that changes it must assign it
     * back for the change to persist, as addWatchId does.
     */
    var user: User?
        get() {
            var storedUser = if (App.preferences.getString(PREF_USER, null) != null) {
                gson.fromJson(App.preferences.getString(PREF_USER, null), User::class.java)
            } else null
            // A plain read also posts to userUpdate, so observers fire on every access, with null
            // when no user is stored.
            userUpdate.postValue(storedUser)
            return storedUser
        }
        set(newUser) {
            userUpdate.postValue(newUser)
            // Writing null stores a null string, so the getter returns null afterwards.
            App.preferences.edit().putString(
                PREF_USER,
                if (newUser != null) gson.toJson(newUser) else null
            ).apply()
            // A user that carries Last_Clip_ID also updates lastClipId. A null ID leaves the
            // stored value unchanged.
            newUser?.Last_Clip_ID?.let { lastClipId = it }
        }

    fun addStartId(clipId: String) {

        // The check, the network call and the list update all run in a new coroutine, so the
        // caller returns at once. The IO dispatcher is used because ApiController.setWatched is
        // called inline here. clipsLock lets one such coroutine at a time read and rewrite a list.
        CoroutineScope(Dispatchers.IO).launch {
            clipsLock.withLock {
                var array = startedIds.toMutableList()
                // A clip already in startedIds is skipped. When no user is stored, the clip is
                // neither reported nor recorded.
                if (array.indexOf(clipId) == -1) {
                    val u = user
                    if (u == null) return@launch
                    ApiController.setWatched(u.ID, clipId, SetWatchClips.Watched.Started)
                    // The ID is recorded only after setWatched returns, so if the call throws, the
                    // clip stays unrecorded and a later call tries again.
                    array.add(clipId)
                    startedIds = array.toTypedArray()
                }
            }

        }

    }

    fun addWatchId(clipId: String) {
        CoroutineScope(Dispatchers.IO).launch {
            clipsLock.withLock {
                var array = watchedIds.toMutableList()
                if (array.indexOf(clipId) == -1) {
                    // The counter rises before the user check, so it counts a new clip even when
                    // no user is stored. It is read and set on the main thread, so no rise is lost.
                    withContext(Dispatchers.Main) { watchedCount.value = (watchedCount.value ?: 0) + 1 }
                    val u = user
                    if (u==null) return@launch

                    // The result of setWatched becomes the user's coin balance: a result of 120
                    // sets Coin to 120.
                    val coins = ApiController.setWatched(u.ID, clipId, SetWatchClips.Watched.Ended)

                    // The user is read again, as a logout or another change may have come
                    // meanwhile; after a logout or a switch to another user nothing is written.
                    val now = user?.takeIf { it.ID == u.ID } ?: return@launch
                    now.coin = coins
                    // Assigning back writes the updated user to preferences and posts it to
                    // userUpdate.
                    user = now

                    array.add(clipId)
                    watchedIds = array.toTypedArray()
                }
            }

        }
    }
    /**
     * Defaults to "1" when nothing is stored, and logout resets it to the same value.
     */
    var lastClipId: String
        get() = App.preferences.getString(PREF_LAST_CLIP, "1") ?: "1"
        set(clipId) = App.preferences.edit().putString(PREF_LAST_CLIP, clipId).apply()


    var lastShowedClip: String
        get() = App.preferences.getString(PREF_LAST_SHOWED_CLIP, "1") ?: "1"
        set(clipId) = App.preferences.edit().putString(PREF_LAST_SHOWED_CLIP, clipId).apply()


    var lastAward: String
        get() = App.preferences.getString(KEY_AWARD, "") ?: ""
        set(s) = App.preferences.edit().putString(KEY_AWARD, s).apply()



    /**
     * Stored as a JSON string array. A missing key gives an empty array, and each set replaces the
     * whole list.
     */
    var watchedIds: Array<String>
        get() {
            var ids: Array<String>? = null
            val json = App.preferences.getString(PREFS_WATCHED_IDS, null)
            if (json != null) ids = gson.fromJson(json, Array<String>::class.java)
            return ids ?: arrayOf()
        }
        set(newList) = App.preferences.edit().putString(
            PREFS_WATCHED_IDS,
            gson.toJson(newList)
        ).apply()

    /**
     * Private, so only addStartId and logout change it.
     */
    private var startedIds: Array<String>
        get() {
            var ids: Array<String>? = null
            val json = App.preferences.getString(PREFS_STARTED_IDS, null)
            if (json != null) ids = gson.fromJson(json, Array<String>::class.java)
            return ids ?: arrayOf()
        }
        set(newList) = App.preferences.edit().putString(PREFS_STARTED_IDS, gson.toJson(newList))
            .apply()


    /**
     * Runs on the calling thread, unlike the clip methods, and adds the ID only if it is absent,
     * so the stored list never holds duplicates.
     */
    fun addAuctionId(auctionId: String) {
        var array = auctionIds.toMutableList()
        if (array.indexOf(auctionId) == -1) {
            array.add(auctionId)
            auctionIds = array.toTypedArray()
        }
    }

    var payeerId: String
        get() = App.preferences.getString(PREF_PAYEER, "") ?: ""
        set(s) = App.preferences.edit().putString(PREF_PAYEER, s).apply()


    /**
     * Works like user, but without posting to any observer.
     */
    var settings: Settings?
        get() {
            var storedSettings = if (App.preferences.getString(PREF_SETTINGS, null) != null) {
                gson.fromJson(App.preferences.getString(PREF_SETTINGS, null), Settings::class.java)
            } else null
            return storedSettings
        }
        set(newSettings) {
            App.preferences.edit().putString(
                PREF_SETTINGS,
                if (newSettings != null) gson.toJson(newSettings) else null
            ).apply()

        }

    /**
     * -1 means no position has been stored.
     */
    var tokenPosition: Int
        get() = App.preferences.getInt(PREF_TOKEN_POS, -1)
        set(position) = App.preferences.edit().putInt(PREF_TOKEN_POS, position).apply()

    var userChanged: Boolean
        get() = App.preferences.getBoolean(PREF_USER_CHANGED, false)
        set(yesno) = App.preferences.edit().putBoolean(
            PREF_USER_CHANGED,
            yesno
        ).apply()

    var fcmToken: String
        get() = App.preferences.getString(PREF_TOKEN, "") ?: ""
        set(newToken) = App.preferences.edit().putString(PREF_TOKEN, newToken).apply()

    /**
     * Defaults to true, so a fresh install counts as new until something sets it to false. logout
     * sets it back to true.
     */
    var isNew: Boolean
        get() = App.preferences.getBoolean(PREF_NEW, true)
        set(yesno) = App.preferences.edit().putBoolean(
            PREF_NEW,
            yesno
        ).apply()



    var isMute: Boolean
        get() = App.preferences.getBoolean(PREF_MUTE, false)
        set(mute) = App.preferences.edit().putBoolean(
            PREF_MUTE,
            mute
        ).apply()

    /**
     * Every assignment goes through its property setter, so userUpdate receives null, and the
     * three ID lists share one empty array.
     */
    fun logout() {

        user = null
        settings = null
        lastClipId = "1"
        isNew = true
        isMute = false
        // nativeEnabled is a plain field, so this reset lasts only for the running process.
        nativeEnabled = true
        val noIds = arrayOf<String>()
        auctionIds = noIds
        startedIds = noIds
        watchedIds = noIds

    }

    var lastOpenedTs: Long
        get() = getLongPref(PREF_OPENED_TIME, 0L)
        set(ts) = setLongPref(PREF_OPENED_TIME, ts)

    var minBalance: Int
        get() = getIntPref(PREF_MIN, 1)
        set(balance) = setIntPref(PREF_MIN, balance)

    var lastWorkedTs: Long
        get() = getLongPref(PREF_LAST_WORKER, 0L)
        set(ts) = setLongPref(PREF_LAST_WORKER,ts)




    /**
     * A list of Ints stored as a JSON array. With no stored value it returns nine entries of 30.
     */
    var findToken: List<Int>
        get() = (getStringPref(KEY_FIND_TOKEN, null)?.let {
            gson.fromJson(it, Array<Int>::class.java).asIterable().toList()
        } ?: listOf(30, 30, 30, 30, 30, 30, 30, 30, 30))
        set(value) = setStringPref(KEY_FIND_TOKEN, gson.toJson(value))

    var lang: String
        get() {
            // A stored choice wins. When none is stored, the device locale's language code is the
            // default, and because that default is non-null the assertion does not fail on a
            // missing key.
            val systemLang = getStringPref(PREF_LANG, Locale.getDefault().language)!!
            // Any value other than ru or en, whether stored or taken from the locale, is reported
            // as en. For example, a device set to de yields en.
            val lang =
                if (systemLang == "ru" || systemLang == "en") {
                    systemLang
                } else "en"
            return lang
        }
        set(newLang) = setStringPref(PREF_LANG, newLang)


    /**
     * The helpers below wrap App.preferences directly. Every setter uses apply, which returns
     * without waiting for the disk write.
     */
    fun getIntPref(key: String?, def: Int): Int {
        return App.preferences.getInt(key, def)
    }

    fun getStringPref(key: String, def: String?): String? {
        return App.preferences.getString(key, def)
    }

    fun getBoolPref(key: String?, def: Boolean): Boolean {
        return App.preferences.getBoolean(key, def)
    }

    fun getLongPref(key: String, def: Long): Long {
        return App.preferences.getLong(key, def)
    }

    fun setStringPref(key: String?, value: String?) {
        App.preferences.edit().putString(key, value).apply()
    }

    fun setIntPref(key: String?, value: Int) {
        App.preferences.edit().putInt(key, value).apply()
    }

    fun setBoolPref(key: String?, value: Boolean) {
        App.preferences.edit().putBoolean(key, value).apply()
    }

    private fun setLongPref(key: String?, value: Long) {
        App.preferences.edit().putLong(key, value).apply()
    }

    var auctionIds: Array<String>
        get() {
            var ids: Array<String>? = null
            val json = App.preferences.getString(PREFS_AUCTION_IDS, null)
            if (json != null) ids = gson.fromJson(json, Array<String>::class.java)
            return ids ?: arrayOf()
        }
        set(newList) = App.preferences.edit().putString(PREFS_AUCTION_IDS, gson.toJson(newList))
            .apply()

    /**
     * True only when a user is stored and its ID is "1". With no user, the comparison is against
     * null and gives false.
     */
    val isMe: Boolean
        get() {
            return user?.ID == "1"
        }

    /**
     * Reads user, so every check parses the stored JSON and posts to userUpdate.
     */
    val isAdm: Boolean
        get() {
            val ids = arrayOf("1", "20", "55976", "28")
            return ids.contains(user?.ID)
        }

    fun isAuctionOpen(auctionId: String): Boolean {
        val ids = auctionIds

        // The isMe check is OR-ed in, so that user sees every auction as open, whether or not its
        // ID is in the list.
        return ids.indexOf(auctionId) != -1 || isMe
    }

    /**
     * Not backed by preferences: it starts false on each launch and changes only when code assigns
     * it, as logout does.
     */
    var nativeEnabled = false
    fun isColored(id: String): Boolean {
        val ids = arrayOf("20", "204900")
        // Matches the fixed list or the admin_Chat_ID from stored settings. With no settings
        // stored, only the fixed list applies.
        return ids.contains(id) || id == settings?.admin_Chat_ID
    }


    /**
     * Describes one payment option: the name, drawable and colour used for display, the hint
     * string for its input field, and an id.
     */
    class Service(
        var name: String,
        var img: Int,
        var color: Int = 0xffffffff.toInt(),
        var hint: Int = R.string.enter_phone,
        var id: String = UUID.randomUUID().toString()
    )


    val nativeId: String
        get() =
            "ca-app-pub-0000000000000000/0000000000"


}
