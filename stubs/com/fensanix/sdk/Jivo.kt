/*
 * Entry point of the support chat: the app sets the widget, the chat settings and the user's
 * contact details here, hands over its push token, and passes push messages for the chat to show.
 * The chat service's address is the system property fensanix.chat.url (by default the backend
 * stand-in, http://127.0.0.1:8099/): POST chat/send, GET chat/history and POST chat/token, each
 * with the widget id and this install's client id. Calls run on OkHttp's threads and their results
 * are handed to the main thread.
 */
package com.fensanix.sdk

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.media.AudioAttributes
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.fensanix.sdk.model.pojo.history.History
import com.fensanix.sdk.model.pojo.history.HistoryResult
import com.fensanix.sdk.model.pojo.message.ClientMessage
import com.fensanix.sdk.model.pojo.response.Response
import com.fensanix.sdk.model.repository.pending.PendingRepository
import com.fensanix.sdk.model.repository.pending.PendingRepositoryImpl
import com.fensanix.sdk.model.storage.SharedStorage
import com.fensanix.sdk.support.async.Schedulers
import com.fensanix.sdk.support.builders.Config
import com.fensanix.sdk.support.builders.ContactInfo
import com.google.firebase.messaging.RemoteMessage
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer
import java.io.IOException

object Jivo {
    private const val TAG = "Jivo"
    /** The data key of the chat service's push messages; its value is the message text. */
    private const val PUSH_KEY = "jivo_chat"
    private const val CHANNEL_ID = "jivo_chat"
    private const val NOTIFICATION_ID = 0x6a1f0

    private lateinit var context: Context
    private lateinit var storage: SharedStorage
    private var widgetId = ""
    internal var config = Config.Builder().build()
        private set
    private var contactInfo: ContactInfo? = null

    /** The message being sent, or the last one that failed, until the chat service has it. */
    internal lateinit var pending: PendingRepository
        private set

    private val schedulers by lazy { Schedulers() }
    private val moshi = Moshi.Builder().build()
    private val http = OkHttpClient()

    fun init(context: Context, widgetId: String) {
        this.context = context.applicationContext
        this.widgetId = widgetId
        storage = SharedStorage(this.context)
        pending = PendingRepositoryImpl(schedulers, storage, moshi)
    }

    fun setConfig(config: Config) {
        this.config = config
    }

    fun setContactInfo(contactInfo: ContactInfo) {
        this.contactInfo = contactInfo
    }

    fun updatePushToken(token: String) {
        call(url("chat/token"), body { name("token").value(token) }, Response::class.java) { reply ->
            if (reply?.isOk != true) Log.w(TAG, "push token not taken: ${reply?.errorList}")
        }
    }

    /** Shows a chat push message as a notification and returns true; returns false for any other message. */
    fun handleRemoteMessage(message: RemoteMessage): Boolean {
        val text = message.data[PUSH_KEY] ?: return false
        val manager = context.getSystemService(NotificationManager::class.java)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(CHANNEL_ID, "Support chat", NotificationManager.IMPORTANCE_HIGH)
            channel.setSound(config.uriNotificationSound,
                AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build())
            manager.createNotificationChannel(channel)
        }
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(config.notificationSmallIcon)
            .setContentTitle(context.applicationInfo.loadLabel(context.packageManager))
            .setContentText(text)
            .setSound(config.uriNotificationSound)
            .setContentIntent(config.openNotification?.invoke())
            .setAutoCancel(true)
        if (config.notificationColorIcon != 0) notification.setColor(ContextCompat.getColor(context, config.notificationColorIcon))
        manager.notify(NOTIFICATION_ID, notification.build())
        return true
    }

    /**
     * Sends a message with the contact info. It stays pending until the service has it, and is
     * kept as failed when the service refuses it or cannot be reached; done gets the
     * conversation, or null then.
     */
    internal fun sendMessage(message: ClientMessage, done: (History?) -> Unit) {
        pending.addMessage(message)
        val body = body {
            contactInfo?.let { contact ->
                name("contact").beginObject()
                name("name").value(contact.name)
                name("email").value(contact.email)
                name("phone").value(contact.phone)
                name("description").value(contact.description)
                endObject()
            }
            name("message")
            moshi.adapter(ClientMessage::class.java).toJson(this, message)
        }
        call(url("chat/send"), body, HistoryResult::class.java) { reply ->
            if (reply?.result != null) pending.removeMessage() else pending.addMessage(message.toError())
            done(reply?.result)
        }
    }

    /** Loads the conversation; done gets null when the service refuses or cannot be reached. */
    internal fun loadHistory(done: (History?) -> Unit) {
        val url = url("chat/history").newBuilder()
            .addQueryParameter("widget_id", widgetId)
            .addQueryParameter("client", storage.clientId)
            .build()
        call(url, null, HistoryResult::class.java) { reply -> done(reply?.result) }
    }

    private fun url(path: String): HttpUrl =
        System.getProperty("fensanix.chat.url", "http://127.0.0.1:8099/").toHttpUrl().resolve(path)!!

    /** A JSON object with the widget id, the client id and what write adds. */
    private fun body(write: JsonWriter.() -> Unit): String {
        val buffer = Buffer()
        JsonWriter.of(buffer).use { writer ->
            writer.beginObject()
            writer.name("widget_id").value(widgetId)
            writer.name("client").value(storage.clientId)
            writer.write()
            writer.endObject()
        }
        return buffer.readUtf8()
    }

    /** GETs url, or POSTs body when given, and hands the parsed reply (null on any failure) to done on the main thread. */
    private fun <T> call(url: HttpUrl, body: String?, type: Class<T>, done: (T?) -> Unit) {
        val request = Request.Builder().url(url)
        if (body != null) request.post(body.toRequestBody("application/json; charset=utf-8".toMediaType()))
        http.newCall(request.build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                fail(e)
            }

            override fun onResponse(call: Call, response: okhttp3.Response) {
                try {
                    deliver(response.use { moshi.adapter(type).fromJson(it.body!!.source()) })
                } catch (e: IOException) {
                    fail(e)
                } catch (e: JsonDataException) {
                    fail(e)
                }
            }

            private fun fail(e: Exception) {
                Log.w(TAG, "${url.encodedPath}: $e")
                deliver(null)
            }

            private fun deliver(reply: T?) {
                Handler(Looper.getMainLooper()).post { done(reply) }
            }
        })
    }
}
