/*
 * Robolectric tests of withdrawing the balance on the awards screen. open builds the activity and
 * waits for the grid of services; tapService opens a service; pay fills in the account and the
 * amount and presses pay; alert reads the message of the alert on screen and closes it. The tests
 * cover a payout that is filed and lowers the balance, the form's local checks against the balance
 * and a minimum, a service that refuses to open, the server's own message and minimum for the card
 * service, and back closing the form before the screen, also after the activity is recreated. Most
 * tests also check the balance shown and the backend's payout history.
 */
package com.telnono.videos.ui.awards

import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.telnono.videos.R
import com.telnono.videos.host.Alerts
import com.telnono.videos.host.TestHost
import com.telnono.videos.host.TestUsers
import com.telnono.videos.protocol.ApiController
import com.telnono.videos.utils.Prefs
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J11: withdrawing the ₽ balance on the awards screen's exchanger tab. */
@RunWith(RobolectricTestRunner::class)
class AwardsActivityTest {
    /**
     * open or the recreation test sets this, and every helper reads its views from it, so one of
     * them must run first.
     */
    private lateinit var activity: AwardsActivity

    @Before
    fun setUp() = TestHost.setUp()

    private fun open() {
        activity = Robolectric.buildActivity(AwardsActivity::class.java).setup().get()
        // The grid has items only once the list of services has arrived.
        assertTrue(TestHost.idleUntil { services().adapter!!.itemCount > 0 })
    }

    private fun services() = activity.findViewById<RecyclerView>(R.id.payRv)
    private fun account() = activity.findViewById<TextInputEditText>(R.id.accountEdt)
    private fun amount() = activity.findViewById<TextInputEditText>(R.id.amountEdt)

    /** Taps the service tile at [position] of the grid. */
    private fun tapService(position: Int) {
        TestHost.idleUntil { services().findViewHolderForAdapterPosition(position) != null }
        services().findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // Runs what the click posted to the main looper, so the form or alert is in place when the
        // test goes on.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun pay(account: String, sum: String) {
        account().setText(account)
        amount().setText(sum)
        Thread.sleep(120)   // the pay button ignores taps within 100 ms of the last one
        activity.findViewById<View>(R.id.payBtn).performClick()
    }

    /** The message of the alert showing now (not the wait dialog), which is then closed. */
    private fun alert(): String? {
        TestHost.idleUntil { Alerts.showing() != null }
        return Alerts.close()
    }

    @Test
    fun payeerPayoutIsFiledAndTheNewBalanceShows() {
        // A balance of 60.0 shows as "60.0₽".
        val user = TestUsers.signIn(balance = 60.0)
        open()
        // each service's tile shows the icon the server names
        for (position in 0 until 3) assertTrue(TestHost.idleUntil {
            services().findViewHolderForAdapterPosition(position)?.itemView?.findViewById<ImageView>(R.id.payImg)?.drawable != null
        })
        assertEquals("60.0₽", activity.findViewById<TextView>(R.id.balanceTv).text.toString())

        tapService(0)   // payeer
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.payout_lyt).visibility)
        // Paying 20 out of 60 must leave 40, both on screen and in the backend's user record.
        pay("1234567", "20")

        assertEquals(activity.getString(R.string.pay_success), alert())
        assertTrue(TestHost.idleUntil { activity.findViewById<TextView>(R.id.balanceTv).text.toString() == "40.0₽" })
        val history = runBlocking { ApiController.getPayoutHistory(user.ID) }
        // The digits "1234567" are filed as "P1234567", so for this service the account gets a P
        // in front.
        assertEquals("P1234567", history.single().To_Account)
        assertEquals(40.0, runBlocking { ApiController.getUser(user.ID) }!!.user.balance, 0.0)
    }

    @Test
    fun formRefusesAnAmountAboveTheBalanceAndBelowThePayeerMinimum() {
        val user = TestUsers.signIn(balance = 30.0)
        open()
        // Three visible services (payeer, card, qiwi); the hidden one is left out.
        assertEquals(3, services().adapter!!.itemCount)

        tapService(2)   // qiwi is disabled: its message, and the grid stays
        assertEquals("Qiwi payouts are paused for now.", alert())
        // The alert shows without opening a form, so the service grid stays visible.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.rvLyt).visibility)

        tapService(0)
        pay("1234567", "99999999999")   // the field keeps 9 digits, a number the form reads
        assertEquals("999999999", amount().text.toString())
        // 999999999 is far above the balance of 30, so the no_money alert shows and nothing is
        // filed.
        assertEquals(activity.getString(R.string.no_money), alert())

        pay("1234567", "5")
        // 5 is below the minimum of 10.0, which the field's error shows after the min_pay text.
        assertEquals(activity.getString(R.string.min_pay) + " 10.0₽", amount().error?.toString())
        pay("1234567", " 12.5 ")   // text set past the field's digit filter, as autofill does
        // " 12.5 " is not read as a valid amount, so the field shows the wrong_number error
        // instead.
        assertEquals(activity.getString(R.string.wrong_number), amount().error?.toString())

        // None of the three refused attempts files a payout or changes the stored balance.
        assertTrue(runBlocking { ApiController.getPayoutHistory(user.ID) }.isEmpty())
        assertEquals(30.0, Prefs.user!!.balance, 0.0)
    }

    @Test
    fun cardPayoutGoesThroughTheDcRequestAndShowsTheServersMessage() {
        val user = TestUsers.signIn(balance = 80.0)
        open()
        tapService(1)   // card
        pay("4111111111111111", "50")

        // This text comes from the server's reply, not from the app's strings.
        assertEquals("Your payout request has been received and will be processed soon.", alert())
        // 80 minus 50 leaves the "30.0₽" shown.
        assertTrue(TestHost.idleUntil { activity.findViewById<TextView>(R.id.balanceTv).text.toString() == "30.0₽" })
        assertEquals("4111111111111111", runBlocking { ApiController.getPayoutHistory(user.ID) }.single().To_Account)
    }

    @Test
    fun cardPayoutBelowTheServersMinimumShowsItsRefusal() {
        val user = TestUsers.signIn(balance = 80.0)
        open()
        tapService(1)   // card: its minimum is the server's to check
        pay("4111111111111111", "20")

        // The server refuses 20, so its message shows, the balance stays at 80 and nothing is
        // filed.
        assertEquals("The minimum payout is 50 ₽.", alert())
        assertEquals("80.0₽", activity.findViewById<TextView>(R.id.balanceTv).text.toString())
        assertTrue(runBlocking { ApiController.getPayoutHistory(user.ID) }.isEmpty())
    }

    @Test
    fun backClosesTheFormBeforeTheScreen() {
        TestUsers.signIn(balance = 30.0)
        open()
        tapService(1)
        account().setText("4111111111111111")
        // The first back press closes the form and clears the account field, and the activity
        // keeps running.
        activity.onBackPressed()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.rvLyt).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.payout_lyt).visibility)
        assertEquals("", account().text.toString())
        assertTrue(!activity.isFinishing)

        // With the form closed, the next back press finishes the activity.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun backClosesTheFormAfterTheScreenIsRecreated() {
        TestUsers.signIn(balance = 30.0)
        // recreate destroys the activity and builds a new one, and get() returns the new instance,
        // so back must close the form there too.
        val screen = Robolectric.buildActivity(AwardsActivity::class.java).setup().recreate()
        activity = screen.get()
        assertTrue(TestHost.idleUntil { services().adapter!!.itemCount > 0 })
        tapService(1)
        activity.onBackPressed()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.rvLyt).visibility)
        assertTrue(!activity.isFinishing)
    }
}
