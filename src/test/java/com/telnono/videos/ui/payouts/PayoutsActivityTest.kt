/*
 * Tests the administrator's review of withdrawal requests. Two users each ask for a payout, and
 * the administrator opens PayoutsActivity, narrows the list by account, accepts one request and
 * rejects the other with a reason. Each action is confirmed against the server's payout history,
 * and finally the list must drop both reviewed requests. Rows are read as the RecyclerView's
 * attached children, and dialogs are found and answered through Alerts.
 */
package com.telnono.videos.ui.payouts

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.telnono.videos.R
import com.telnono.videos.host.Alerts
import com.telnono.videos.host.TestHost
import com.telnono.videos.host.TestUsers
import com.telnono.videos.protocol.ApiController
import com.telnono.videos.protocol.common.User
import com.telnono.videos.utils.Prefs
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** J15: an administrator reviews the withdrawal requests (the profile's admin button opens the screen). */
@RunWith(RobolectricTestRunner::class)
class PayoutsActivityTest {
    @Before
    fun setUp() = TestHost.setUp()

    /** A user who asked for [sum] ₽ to be paid to a Payeer wallet of their own. */
    private fun requester(sum: Int): User {
        // Each requester starts with a balance of 100.0 and asks to be paid to "P70" plus their
        // own ID, so every requester's account is distinct.
        val user = TestUsers.signIn(balance = 100.0)
        runBlocking { ApiController.payout(user.ID, "P70${user.ID}", "$sum") }
        return user
    }

    /**
     * Signs in as the stand-in's administrator "1" and opens the review screen with the intent the
     * profile's admin button starts.
     */
    private fun openAsAdmin(): PayoutsActivity {
        // Registering or signing with "1" yields the admin account; isAdm confirms it before the
        // screen opens.
        Prefs.user = runBlocking { ApiController.registerOrSign("1") }!!.user
        assertTrue(Prefs.isAdm)
        val intent = Intent(RuntimeEnvironment.getApplication(), PayoutsActivity::class.java)
        return Robolectric.buildActivity(PayoutsActivity::class.java, intent).setup().get()
    }

    private fun rows(activity: PayoutsActivity): List<View> {
        val rv = activity.findViewById<RecyclerView>(R.id.rv)
        // Only rows laid out on screen are returned, which is enough once a search narrows the
        // list to one.
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    private fun account(row: View) = row.findViewById<TextView>(R.id.accountTv).text.toString()

    /** Types [query] in the search field and waits until only the matching row shows. */
    private fun search(activity: PayoutsActivity, query: String): View {
        activity.findViewById<EditText>(R.id.searchEdt).setText(query)
        // Waits until the visible accounts are exactly the query; single() then fails the test if
        // more than one row shows.
        assertTrue(TestHost.idleUntil { rows(activity).map(::account) == listOf(query) })
        return rows(activity).single()
    }

    /** The dialog showing now, after [fill] has typed in it, answered with OK. */
    private fun confirm(fill: (AlertDialog) -> Unit = {}) {
        assertTrue(TestHost.idleUntil { Alerts.showing() != null })
        val dialog = Alerts.showing()!!
        fill(dialog)
        Alerts.tap(dialog, DialogInterface.BUTTON_POSITIVE)
    }

    /**
     * Each requester made exactly one request, so single() returns it and fails otherwise.
     */
    private fun history(user: User) = runBlocking { ApiController.getPayoutHistory(user.ID) }.single()

    @Test
    fun adminSeesTheRequestsFindsOneAcceptsItAndRejectsAnotherWithAReason() {
        val ann = requester(20)
        val bob = requester(35)
        // The pending requests are read before the screen opens, to compare the toolbar's count
        // and sum.
        val pending = runBlocking { ApiController.getLocalPayouts("1") }
        val activity = openAsAdmin()
        assertEquals(activity.getString(R.string.payouts_list), activity.supportActionBar!!.title)

        assertTrue(TestHost.idleUntil { rows(activity).isNotEmpty() })
        // The sum is the pending amounts as a Double; with only the two requests here, 20 and 35,
        // it would print 55.0.
        assertEquals("Кол-во: ${pending.size}, Сумма: ${pending.sumOf { it.sum.toDouble() }}₽",
            activity.findViewById<Toolbar>(R.id.toolbar).subtitle.toString())

        val annRow = search(activity, history(ann).To_Account)
        assertEquals("20₽", annRow.findViewById<TextView>(R.id.amountTv).text.toString())
        assertEquals(ann.name, annRow.findViewById<TextView>(R.id.userTv).text.toString())
        Thread.sleep(220)
        annRow.findViewById<View>(R.id.payBtn).performClick()
        confirm()
        // Status 1 is what an accepted request reads in the history, and 2 a rejected one, as the
        // checks here expect.
        assertTrue(TestHost.idleUntil { history(ann).status == 1 })

        val bobRow = search(activity, history(bob).To_Account)
        Thread.sleep(220)
        bobRow.findViewById<View>(R.id.cancelBtn).performClick()
        // The reject dialog has a reasonEdt field, filled before OK; the reason comes back as the
        // history's comment.
        confirm { it.findViewById<EditText>(R.id.reasonEdt)!!.setText("Two accounts on one phone") }
        assertTrue(TestHost.idleUntil { history(bob).status == 2 })
        assertEquals("Two accounts on one phone", history(bob).comment)
        assertEquals(100.0, runBlocking { ApiController.getUser(bob.ID) }!!.user.balance, 0.0)   // refunded
        val reviewed = listOf(history(ann).To_Account, history(bob).To_Account)
        val adapter = activity.findViewById<RecyclerView>(R.id.rv).adapter as PayoutsAdapter
        // The adapter's current list must hold neither reviewed account.
        assertTrue(TestHost.idleUntil { adapter.currentList.none { it.to_Account in reviewed } })
    }
}
