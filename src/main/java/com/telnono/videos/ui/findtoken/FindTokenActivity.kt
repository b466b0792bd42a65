/*
 * Runs a find-the-token mini game on a 3x3 grid of coin buttons whose starting counts come from
 * FindTokenViewModel. Each cell's state is kept in buttons as its binding paired with a number:
 * above zero the cell counts down per tap, zero means it opens after a rewarded ad, and below zero
 * it is shown as revealed empty. Opening the cell at viewModel.tokenPosition calls finishGame,
 * which reveals the whole grid and lets the player claim the token through sendResult. Every
 * change to a number in buttons is also passed to the view model with updateNumber.
 */
package com.telnono.videos.ui.findtoken

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.WindowManager
import android.widget.LinearLayout

import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.cleversolutions.ads.AdCallback
import com.cleversolutions.ads.AdLoadCallback
import com.cleversolutions.ads.AdType
import com.telnono.videos.App
import com.telnono.videos.R
import com.telnono.videos.databinding.ActivityFindTokenBinding
import com.telnono.videos.databinding.BtnCoinViewBinding
import com.telnono.videos.ui.helpers.BaseActivity
import com.telnono.videos.utils.Prefs
import com.telnono.videos.utils.ResultData
import com.telnono.videos.utils.createDialog
import com.telnono.videos.utils.isOnline
import com.telnono.videos.utils.setDebounceClickListener
import com.telnono.videos.utils.showAlert
import com.telnono.videos.utils.showGameAlert
import com.telnono.videos.utils.touchListener

class FindTokenActivity : BaseActivity() {

    private lateinit var binding: ActivityFindTokenBinding
    private val viewModel: FindTokenViewModel by viewModels()
    /**
     * List index equals the grid position 0..8, because initGame adds one entry per cell in grid
     * order.
     */
    private val buttons = arrayListOf<Pair<BtnCoinViewBinding, Int>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The bars are hidden before super.onCreate, and after that they reappear only briefly
        // when the user swipes.
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        controller.hide(WindowInsetsCompat.Type.statusBars())
        controller.hide(WindowInsetsCompat.Type.navigationBars())
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        // Drawing into the display cutout needs API 28 or higher, so older devices skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
        binding = ActivityFindTokenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window.statusBarColor = ContextCompat.getColor(this, R.color.primary)
        window.navigationBarColor = ContextCompat.getColor(this, R.color.primary)
        initGame()
    }

    /**
     * Disables every cell, then shows the token cell in blue with its image and every other cell
     * as red and empty, whatever state those cells were in.
     */
    private fun finishGame() {
        buttons.forEachIndexed { index, pair ->
            val btn = pair.first
            btn.root.setOnClickListener(null)
            btn.root.setOnTouchListener(null)
            btn.adImg.isGone = true
            if (index == viewModel.tokenPosition) {
                btn.bgImg.setImageResource(R.drawable.blue)
                btn.tokenImg.isVisible = true
                btn.nameTv.text = ""
            } else {
                btn.bgImg.setImageResource(R.drawable.red)
                btn.nameTv.text = getString(R.string.empty)
            }
        }
        binding.earnLyt.isVisible = true
        // Nothing is sent while offline, and the press then has no effect.
        binding.getBtn.setDebounceClickListener {
            if (isOnline(this@FindTokenActivity)) {
                viewModel.finished = true
                binding.getBtn.isEnabled = false
                // Loading shows the progress dialog. Success shows the earned alert and then
                // closes the activity. Failure re-enables the button so the player can try again.
                viewModel.sendResult().observe(this@FindTokenActivity) {
                    if (it is ResultData.Success) {
                        progress.dismiss()
                        showGameAlert(this@FindTokenActivity, getString(R.string.you_earned_1_token)) { finish() }
                    } else if (it is ResultData.Failed) {
                        viewModel.finished = false
                        progress.dismiss()
                        binding.getBtn.isEnabled = true
                        showAlert(this@FindTokenActivity, it.message ?: getString(R.string.error_action), true)
                    } else if (it is ResultData.Loading) {
                        progress.show()
                    } else {
                        progress.dismiss()
                    }
                }
            }
        }
        // This runs right after the reveal, before the player presses getBtn.
        viewModel.resetGame()
    }

    // Builds a 3x3 grid of buttons, three per row
    private fun initGame() {
        // getNumbers is read only after init, and the loop below expects at least nine entries.
        viewModel.init()
        val numbers = viewModel.getNumbers()
        var parent: LinearLayout? = null
        for (index in 0 until 9) {
            val number = numbers[index]
            // A new row starts at indices 0, 3 and 6, when the current row already holds three
            // cells.
            if (parent == null || parent.childCount == 3) {
                parent = LinearLayout(this)
                parent.orientation = LinearLayout.HORIZONTAL
                binding.gameLyt.addView(parent, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            }
            val buttonBinding = BtnCoinViewBinding.inflate(layoutInflater)
            buttonBinding.bgImg.setImageResource(R.drawable.green)
            buttons.add(buttonBinding to number)
            if (number == 0) {
                buttonBinding.adImg.isVisible = true
                buttonBinding.nameTv.text = ""
                buttonBinding.root.setOnTouchListener(touchListener(true, buttonBinding.nameTv, 24f))
                setAdListener(index, buttonBinding)
            } else if (number > 0) {
                buttonBinding.adImg.isGone = true
                buttonBinding.nameTv.text = number.toString()
                buttonBinding.root.setOnTouchListener(touchListener(true, buttonBinding.nameTv, 24f))
                buttonBinding.root.setDebounceClickListener(50L) {
                    // The current count is read from buttons rather than from number, because
                    // number keeps the starting value fixed when the listener was created.
                    val prevNum = buttons[index].second
                    val newNum = prevNum - 1
                    // Starting from 3, taps show 2 and then 1. The third tap gives 0, which clears
                    // the label and switches the cell to the ad-gated state.
                    if (newNum > 0) {
                        buttonBinding.nameTv.text = newNum.toString()
                    } else {
                        buttonBinding.nameTv.text = ""
                        buttonBinding.adImg.isVisible = true
                        setAdListener(index, buttonBinding)
                    }
                    viewModel.updateNumber(index, newNum)
                    buttons[index] = buttonBinding to newNum
                }
            } else {
                buttonBinding.adImg.isGone = true
                buttonBinding.nameTv.text = getString(R.string.empty)
                buttonBinding.bgImg.setImageResource(R.drawable.red)
                buttonBinding.root.setOnTouchListener(null)
                buttonBinding.root.setOnClickListener(null)
            }
            // Zero width with weight 1 splits each row into three equal columns.
            parent.addView(buttonBinding.root, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f))
        }
        // If a claim was already finished, the earned alert is shown again instead of the start
        // dialog.
        if (viewModel.finished) {
            showGameAlert(this@FindTokenActivity, getString(R.string.you_earned_1_token)) { finish() }
        } else {
            showStartDialog()
        }
    }

    /**
     * Makes a cell open only after the ad flow, then reveals whether it holds the token.
     */
    private fun setAdListener(index: Int, btn: BtnCoinViewBinding) {
        btn.root.setDebounceClickListener(50L) {
            // Listeners are cleared at once so the cell can't start a second ad flow while one is
            // pending.
            btn.root.setOnClickListener(null)
            btn.root.setOnTouchListener(null)
            showAdDialog {
                btn.adImg.isGone = true
                if (index == viewModel.tokenPosition) {
                    finishGame()
                } else {
                    btn.bgImg.setImageResource(R.drawable.red)
                    btn.nameTv.text = getString(R.string.empty)
                    // A non-token cell is stored as -1 both here and in the view model, so later
                    // code treats it as revealed empty.
                    buttons[index] = btn to -1
                    viewModel.updateNumber(index, -1)
                }
            }
        }
    }

    /**
     * Runs listener once the player has seen a rewarded ad. When Prefs.isMe is true, the listener
     * runs at once with no ad.
     */
    private fun loadAd(listener: Runnable) {
        if (Prefs.isMe) {
            listener.run()
            return
        }
        // An ad that is already loaded is shown right away. Otherwise a load is requested and the
        // result is handled through a callback.
        if (App.manager.isRewardedAdReady) {
            showAd(listener)
        } else {
            App.manager.loadRewardedAd()
            App.manager.onAdLoadEvent.add(object : AdLoadCallback {
                override fun onAdLoaded(adType: AdType) {
                    // Other ad types are not this cell's load, so the callback waits on for it.
                    if (adType != AdType.Rewarded) return
                    // The callback removes itself so a later load event can't show another ad for
                    // this cell.
                    App.manager.onAdLoadEvent.remove(this)
                    // It shows the ad only if the activity still exists.
                    if (!isDestroyed) {
                        showAd(listener)
                    }
                }

                override fun onAdFailedToLoad(adType: AdType, error: String?) {
                    Log.e("GameActivity", "onAdFailedToLoad: $error")
                    App.manager.onAdLoadEvent.remove(this)
                    // A failed load still runs the listener, so the cell is revealed without an
                    // ad.
                    listener.run()
                }
            })
        }
    }

    /**
     * The ad flow starts only after the player accepts the alert that says an ad must be watched.
     */
    private fun showAdDialog(listener: Runnable) {
        showGameAlert(
            this, text = getString(R.string.need_seen_ad),
            runnable = { loadAd(listener) },
        )
    }

    private fun showAd(listener: Runnable) {
        App.manager.showRewardedAd(this, object : AdCallback {
            // The reward step runs when the ad closes, whether or not it was watched to the end.
            override fun onClosed() {
                listener.run()
            }
        })
    }

    private fun showStartDialog() {
        createDialog(AlertDialog.Builder(this).apply {
            // The dialog can't be dismissed by back or an outside tap, only with OK. If
            // createDialog returns null, nothing is shown.
            setCancelable(false)
            setMessage(R.string.find_token_info)
            setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
        })?.show()
    }

    companion object {
        const val REQUEST_CODE = 111
        /**
         * Starts the game for a result, and the caller matches it in onActivityResult by
         * REQUEST_CODE.
         */
        fun getInstance(activity: Activity) {
            activity.startActivityForResult(Intent(activity, FindTokenActivity::class.java), REQUEST_CODE)
        }
    }
}
