/*
 * Shared helpers for the app's screens and background jobs. They cover scheduling the tower and
 * auction workers, posting notifications, parsing and formatting server timestamps, and building
 * dialogs through one styling path. The rest are small view, context and size utilities. Several
 * helpers share state through Prefs and App.instance. startTowerWorker reads and writes
 * Prefs.lastWorkedTs, and the tower dialogs read Prefs.settings. The date helpers depend on
 * dateToMillis, which returns 0 on bad input instead of throwing, so callers always get a number
 * back.
 */
package com.telnono.videos.utils

import android.Manifest
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.telnono.videos.App
import com.telnono.videos.R
import com.telnono.videos.ui.StartActivity
import com.telnono.videos.ui.auction.AuctionActivity
import java.io.File
import java.text.DecimalFormat
import java.text.Format
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import unnamed.NotificationChannelFactory
import unnamed.NotificationSupport

const val CHANNEL_ID = "channel_id"

/**
 * Uses the runtime class name of the receiver as the log tag, so the tag follows the concrete
 * subclass rather than the declaring type.
 */
fun Any.logError(message: String) {
    Log.e(this.javaClass.name, message)
}
fun <T> Class<in T>.logError(message:String){
    Log.e(this.name,message)
}

// Schedules the tower work once a day at a random hour between 16 and 23.
fun startTowerWorker() {
    // Runs at most once per calendar day. A zero timestamp means nothing has run yet, so the date
    // check is skipped.
    if (Prefs.lastWorkedTs != 0L && isSameDate(
            Prefs.lastWorkedTs,
            System.currentTimeMillis()
        )
    ) {
        return
    }

    // Stored before enqueueing, so a second call on the same day returns early even if the work
    // has not started yet.
    Prefs.lastWorkedTs = System.currentTimeMillis()

    val notifyHour = (16..23).random()
    val hourNow = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
    // Hours until the chosen hour, wrapping past midnight. With hourNow 20 and notifyHour 17 this
    // gives 24 - 20 + 17 = 21; with hourNow 10 and notifyHour 18 it gives 8. When both are equal the
    // delay is 0.
    val delay = if (hourNow > notifyHour) {
        24 - hourNow + notifyHour
    } else {
        notifyHour - hourNow
    }

    val towerWorkRequest: OneTimeWorkRequest =
        OneTimeWorkRequestBuilder<TowerWorker>()
            .setInitialDelay(delay.toLong(), TimeUnit.HOURS)
            .setConstraints(
                Constraints
                    .Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
            .build()

    // Unique work under a fixed name with REPLACE, so any pending tower request is dropped in
    // favour of this one.
    WorkManager
        .getInstance(App.instance)
        .enqueueUniqueWork(
            "towerId",
            ExistingWorkPolicy.REPLACE,
            towerWorkRequest
        )
}

/**
 * Plain enqueue with no unique name, so every call adds another request that fires 16 hours later.
 * The empty Constraints build sets no network requirement.
 */
fun startAuctionWorker() {
    val auctionWorkRequest: OneTimeWorkRequest =
        OneTimeWorkRequestBuilder<AuctionWorker>()
            .setInitialDelay(16, TimeUnit.HOURS)
            .setConstraints(Constraints.Builder().build())
            .build()

    WorkManager
        .getInstance(App.instance)
        .enqueue(auctionWorkRequest)

}

/**
 * Returns true only when the permission is already granted. On API 33 and above it also starts the
 * system request with code 555 and still returns false, so the answer reaches the activity's
 * permission callback, not this return value.
 */
fun checkNotifyPermission(activity: Activity): Boolean {
    return if (ContextCompat.checkSelfPermission(
            activity,
            Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED
    ) {
        true
    } else {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                555
            )
        }
        false
    }
}


/**
 * dateToMillis does not throw on bad input; it returns 0. The catch here therefore only covers
 * failures in formatting itself, and in that case the original string is returned unchanged.
 */
fun historyDate(date: String): String {
    return try {
        val sdf = SimpleDateFormat("dd MMM HH:mm:ss", Locale.getDefault())
        sdf.format(Date(dateToMillis(date)))
    } catch (e: Exception) {
        e.toString()
        date
    }
}

/**
 * Same flow as historyDate with a shorter pattern, for example 05 Mar, 14:07.
 */
fun messageDate(date: String): String {
    return try {
        val sdf = SimpleDateFormat("dd MMM, HH:mm", Locale.getDefault())
        sdf.format(Date(dateToMillis(date)))
    } catch (e: Exception) {
        e.toString()
        date
    }
}

/**
 * Tries the store app's market scheme first. If no activity handles it, the web URL is opened
 * instead, and a failure there is not caught.
 */
fun openPlayMarket(activity: Activity, appId: String? = null) {
    val id = appId ?: activity.packageName
    try {
        activity.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=$id")
            )
        )
    } catch (anfe: ActivityNotFoundException) {
        anfe.printStackTrace()
        activity.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=$id")
            )
        )
    }
}

/**
 * Emits the current text on every change, for as long as a collector is active. trySend does not
 * suspend, so a value the channel cannot accept is dropped.
 */
fun AppCompatEditText.textInputAsFlow() = callbackFlow {
    val watcher = object : TextWatcher {
        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            trySend(text)
        }

        override fun afterTextChanged(s: Editable?) {}
    }
    addTextChangedListener(watcher)
    // Keeps the flow open until the collector cancels, then detaches the watcher so the view does
    // not keep a reference to it.
    awaitClose { removeTextChangedListener(watcher) }
}

private fun createNotificationChannel(context: Context) {
    // Notification channels exist only from API 26, so older versions skip channel setup entirely.
    if (Build.VERSION.SDK_INT < 26) return
    val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    // Reuses the channel the factory returns. Only when that is null is a new one built, with the
    // app name as both its name and description.
    var channel = NotificationChannelFactory.getChannel(notificationManager)
    if (channel == null) {
        val channelName: CharSequence = context.getString(R.string.app_name)
        val channelDescription: String =
            context.getString(R.string.app_name)
        NotificationSupport.prepare()
        channel = NotificationChannelFactory.create(channelName)
        channel.setDescription(channelDescription)
    }
    notificationManager.createNotificationChannel(channel)
}

fun showNotify(
    context: Context,
    text: String,
    title: String? = null,
    openApp: Boolean,
    icon: Int
) {
    // The channel must be registered before the builder posts to CHANNEL_ID.
    createNotificationChannel(context)
    // With openApp, tapping starts StartActivity as a fresh task. Otherwise an empty Intent is
    // used, and tapping only dismisses the notification through auto-cancel.
    val intent = if (openApp) Intent(context, StartActivity::class.java)
        .apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        } else Intent()
    // FLAG_IMMUTABLE is only passed from API 23 (M). Request code 0 combined with
    // FLAG_UPDATE_CURRENT means each call refreshes the same pending intent.
    val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    } else {
        PendingIntent.getActivity(context, 0, intent, 0)
    }
    val largeIcon = BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher)
    val notificationBuilder = NotificationCompat.Builder(context, CHANNEL_ID)
        .setSmallIcon(icon)
        .setContentTitle(title)
        .setContentText(text)
        .setLargeIcon(largeIcon)
        .setStyle(NotificationCompat.BigTextStyle())
        .setPriority(NotificationCompat.PRIORITY_DEFAULT)
        .setContentIntent(pendingIntent)
        .setAutoCancel(true)
    // Without the permission the fully built notification is silently discarded.
    if (ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.POST_NOTIFICATIONS
        ) != PackageManager.PERMISSION_GRANTED
    ) {
        return
    }
    val notificationManager = NotificationManagerCompat.from(App.instance)
    // A fixed id of 999 means each new notification replaces the one shown before it.
    notificationManager.notify(999, notificationBuilder.build())
}

fun ShapeableImageView.loadCenterCropImageFromUrl(imageUrl: Any?) {
    Glide.with(this).load(imageUrl).centerCrop().into(this)
}

fun View.setDebounceClickListener(
    debounceTime: Long = 200L,
    action: View.() -> Unit
) {
    // The view's tag holds the earliest time the next click may run, so the tag must not hold
    // anything but a Long. With the default 200 ms, a click at t=1000 sets the tag to 1200. A
    // click at 1100 is ignored, and a click at 1250 runs the action.
    setOnClickListener {
        if (this.tag != null && (this.tag as Long) > System.currentTimeMillis()) {
            return@setOnClickListener
        } else {
            this.tag = System.currentTimeMillis() + debounceTime
            action.invoke(this)
        }
    }
}

val Context.statusBarSize: Int
    get() {
        // getIdentifier returns 0 when the system dimension does not exist. In that case a 24 dp
        // fallback is used.
        val statusBarHeightResId = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (statusBarHeightResId > 0) {
            resources.getDimensionPixelSize(statusBarHeightResId)
        } else App.dp(24)
    }
val Context.navigationSize: Int
    get() {
        // Same lookup as statusBarSize but for the navigation bar.
        val navigationBarHeightResId =
            resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (navigationBarHeightResId > 0) {
            resources.getDimensionPixelSize(navigationBarHeightResId)
        } else App.dp(24)
    }

val deviceId: String
    @SuppressLint("HardwareIds")
    get() {
    // Reads ANDROID_ID through the application context, so no Activity is needed.
    return Settings.Secure.getString(
        App.instance.contentResolver,
        Settings.Secure.ANDROID_ID
    )
}

val Context.isConnected: Boolean
    get() {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = connectivityManager.activeNetworkInfo
        // Offline whenever there is no active network or the active one is not connected.
        return info != null && info.isConnected
    }

fun formatSize(size: Long): String {
    val df: Format = DecimalFormat("0.00")
    // Picks the largest unit that keeps the value below 1024 of it. For example, 1536 becomes 1.50
    // Kb and 3,145,728 becomes 3.00 Mb. Sizes under 1 KB still show in Kb, so 512 becomes 0.50 Kb.
    // Anything of 1 TB or more returns an empty string.
    return when {
        size.toFloat() < 1024 * 1024.toFloat() -> { // Kb.
            df.format(size.toFloat() / 1024) + " Kb"
        }
        size.toFloat() < 1024 * 1024 * 1024.toFloat() -> { // Mb.
            df.format(size.toFloat() / (1024 * 1024)) + " Mb"
        }
        size.toFloat() < 1024 * 1024 * 1024 * 1024.toFloat() -> { // Gb.
            df.format(size.toFloat() / (1024 * 1024 * 1024)) + " Gb"
        }
        else -> ""
    }
}

fun cacheSize() = getDirSize(App.instance.cacheDir)

/**
 * Adds file lengths recursively through subdirectories. A null listing, which happens for
 * non-directories or read errors, counts as empty. Entries that are neither files nor directories
 * are skipped.
 */
fun getDirSize(dir: File): Long {
    var size: Long = 0
    val files = dir.listFiles() ?: emptyArray()
    for (file in files) {
        size += if (file != null && file.isDirectory) {
            getDirSize(file)
        } else if (file != null && file.isFile) {
            file.length()
        } else {
            continue
        }
    }
    return size
}

fun getColorAttr(context: Context, attr: Int): Int {
    val typedValue = TypedValue()
    // Passing true resolves references, so an attribute that points to a color resource yields the
    // final value in data.
    context.theme.resolveAttribute(attr, typedValue, true)
    return typedValue.data
}

fun Context.hideKeyboard(activity: Activity) {
    // The window token comes from the focused view. With no focus there is no token and nothing is
    // done.
    if (activity.currentFocus != null) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(activity.currentFocus!!.windowToken, 0)
    }
}

fun msg(context: Context, message: String) {
    Toast.makeText(context, message, Toast.LENGTH_LONG).show()
}

fun msg(context: Context, message: Int) {
    Toast.makeText(context, message, Toast.LENGTH_LONG).show()
}

/**
 * Expects "yyyy-MM-dd HH:mm:ss", read as time in GMT+5. Any missing part, non-number or missing
 * space throws inside the try, and the result stays 0. For example, "2023-01-02 10:00:00" is set
 * as year 2023, month index 0 and day 2, because Calendar months start at 0.
 */
fun dateToMillis(date: String): Long {
    var result: Long = 0

    val str = date.split(" ")

    try {
        val dateParts = str[0].trim().split("-")
        val timeParts = str[1].trim().split(":")

        val calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"))
        calendar.timeZone = TimeZone.getTimeZone("GMT+5")
        calendar.set(
            dateParts[0].toInt(),
            dateParts[1].toInt() - 1,
            dateParts[2].toInt(),
            timeParts[0].toInt(),
            timeParts[1].toInt(),
            timeParts[2].toInt()
        )
        result = calendar.timeInMillis
    } catch (e: Exception) {
        e.toString()
    }

    return result
}

/**
 * Compares day, month and year in the default time zone, so two instants on either side of local
 * midnight count as different dates.
 */
fun isSameDate(d1: Long, d2: Long): Boolean {
    val day1 = SimpleDateFormat("ddMMyyyy", Locale.getDefault()).format(Date(d1))
    val day2 = SimpleDateFormat("ddMMyyyy", Locale.getDefault()).format(Date(d2))

    return day1 == day2
}

fun Long.formatNumberAsReadableFormat(): String {
    return this.toString()
}

/**
 * A null or whitespace-only value removes the view from layout instead of showing empty text.
 */
fun AppCompatTextView.setTextOrHide(value: String? = null) {
    if (value.isNullOrBlank()) {
        visibility = View.GONE
    } else {
        visibility = View.VISIBLE
        this.text = value
    }
}

fun touchListener(
    elevation: Boolean = true,
    tv: TextView? = null,
    size: Float = 0f
): View.OnTouchListener {
    val animDuration = 100L
    // On press the view shrinks to 95% over 100 ms. On release or cancel it grows back to full
    // size. With elevation, the shadow drops to 0 while pressed and returns to 10 dp. A given tv
    // is set to size - 1 sp while pressed and back to size afterwards, so size should be passed
    // whenever tv is.
    return View.OnTouchListener { view, event ->
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                val scaleX = ObjectAnimator.ofFloat(view, "scaleX", 0.95f)
                val scaleY = ObjectAnimator.ofFloat(view, "scaleY", 0.95f)
                scaleX.duration = animDuration
                scaleY.duration = animDuration
                val set = AnimatorSet()
                set.play(scaleX).with(scaleY)
                set.start()
                if (elevation) view.elevation = 0f
                tv?.setTextSize(TypedValue.COMPLEX_UNIT_SP, size - 1)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1f)
                val scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1f)
                scaleX.duration = animDuration
                scaleY.duration = animDuration
                val set = AnimatorSet()
                set.play(scaleX).with(scaleY)
                set.start()
                if (elevation) view.elevation = App.dp(10).toFloat()
                tv?.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
            }
        }
        // Passing the event on to the view keeps its normal click handling working after the
        // animation.
        view?.onTouchEvent(event) ?: true
    }
}

/**
 * Yields the ceiling. For 2.3, roundToInt gives 2, which is below 2.3, so 3 is returned. For 2.7
 * it gives 3 directly.
 */
fun myRound(value: Double): Int {
    val candidate = value.roundToInt()
    return if (candidate < value) candidate + 1 else candidate
}

/**
 * All dialogs in this file pass through here for the shared background. Width is in dp and only
 * applied when positive. Any failure is logged and null is returned, so callers use ?.show().
 */
fun createDialog(builder: AlertDialog.Builder, width: Int = 0): AlertDialog? {
    try {
        val dialog = builder.create()
        dialog.window?.setBackgroundDrawableResource(R.drawable.dialog_bg)
        if (width > 0) {
            dialog.window?.setLayout(App.dp(width), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return dialog
    } catch (e: Exception) {
        Log.e("TAG", "createDialog: ", e)
    }
    return null
}


fun showAlert(activity: Activity, message: Int, kill: Boolean = false, title: String? = null) {
    showAlert(activity, activity.getString(message), kill, title)
}

/**
 * With kill, the dialog cannot be dismissed by back or outside taps, and OK also finishes the
 * activity.
 */
fun showAlert(activity: Activity, message: String, kill: Boolean = false, title: String? = null) {
    val builder = AlertDialog
        .Builder(activity)
        .setTitle(title)
        .setMessage(message)
        .setCancelable(!kill)
        .setPositiveButton(R.string.ok) { dialog, _ ->
            dialog.dismiss()
            if (kill) {
                activity.finish()
            }
        }


    createDialog(builder)?.show()
}

/**
 * Shows the no-connection alert when offline, with the same kill behaviour as showAlert, and
 * returns the connection state.
 */
fun isOnline(activity: Activity, kill: Boolean = false): Boolean {
    if (!activity.isConnected) showAlert(activity, R.string.not_connection, kill)
    return activity.isConnected
}

/**
 * Cannot be cancelled, so the runnable runs only through the OK button.
 */
fun showGameAlert(activity: Activity, text: String? = null, runnable: Runnable? = null) {
    val builder = AlertDialog.Builder(activity)
        .setMessage(text)
        .setCancelable(false)
        .setPositiveButton(R.string.ok) { dialog, _ ->
            dialog.dismiss()
            runnable?.run()
        }

    createDialog(builder)?.show()
}

/**
 * The message is formatted with the coin price from settings. When settings are not loaded yet, 0
 * is used instead.
 */
fun showTowerBuy(activity: Activity, runnable: Runnable) {
    val builder = AlertDialog.Builder(activity)
    builder.setCancelable(false)
            .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .setPositiveButton(R.string.accept) { dialog, _ ->
                dialog.dismiss()
                runnable.run()
            }
            .setMessage(String.format(activity.getString(R.string.oil_buy_dialog), Prefs.settings?.count_Coins_Buy_Tower ?: 0))

    createDialog(builder)?.show()
}

/**
 * Same price source as showTowerBuy. The positive button hands control to the runnable, and the
 * negative button only closes the dialog.
 */
fun showTowerCoin(activity: Activity, runnable: Runnable) {
    val builder = AlertDialog.Builder(activity)
    builder.setCancelable(false)
            .setNegativeButton(R.string.understand) { dialog, _ -> dialog.dismiss() }
            .setPositiveButton(R.string.get_coins) { dialog, _ ->
                dialog.dismiss()
                runnable.run()
            }
            .setMessage(String.format(activity.getString(R.string.oil_need_coin_dialog), Prefs.settings?.count_Coins_Buy_Tower ?: 0))

    createDialog(builder)?.show()
}

/**
 * The positive button sends the user to AuctionActivity, while the negative button only closes the
 * dialog.
 */
fun showTowerToken(activity: Activity) {
    val builder = AlertDialog.Builder(activity)
    builder.setCancelable(false)
            .setNegativeButton(R.string.understand) { dialog, _ -> dialog.dismiss() }
            .setPositiveButton(R.string.auction) { dialog, _ ->
                dialog.dismiss()
                activity.startActivity(Intent(activity, AuctionActivity::class.java))
            }
            .setMessage(activity.getString(R.string.oil_need_token_dialog))

    createDialog(builder)?.show()
}

/**
 * Builds HH:MM:SS, dropping leading parts that are not needed. For example, 3,725,000 ms is 3725
 * s, which gives "01:", leaves 125 s, then "02:", then 125 % 60 = 5, for "01:02:05".
 */
fun millisToTime(millis: Long): String {
    var time: Long = millis / 1000
    val stringBuilder = StringBuilder()
    if (time >= 3600) {
        val h: Int = (time / 3600).toInt()
        stringBuilder.append(String.format("%02d", h)).append(":")
        time -= h * 3600.toLong()
    }
    // Minutes are shown whenever hours are, so 3,605 s gives "01:00:05".
    if (time >= 60 || stringBuilder.isNotEmpty()) {
        val m: Int = (time / 60).toInt()
        stringBuilder.append(String.format("%02d", m)).append(":")
    }
    stringBuilder.append(String.format("%02d", time % 60))
    return stringBuilder.toString()
}
