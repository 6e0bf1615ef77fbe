/*
 * Shows the new-user cash dialog on MainActivity and waits for its ad and for the ticker to reach
 * 1.00. It then tries the double reward twice: first with the ad skipped, then with the ad
 * watched.
 */
package com.quaronia.finevideo.module.newuser

import android.view.View
import android.view.ViewGroup
import com.quaronia.finevideo.Host
import com.quaronia.finevideo.R
import com.quaronia.finevideo.ui.activity.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.robinhood.ticker.TickerView
import unnamed.NativeAdView

/**
 * The new-user cash dialog over the home, shown as MainActivity shows it. The home is created and
 * made visible but not started, so that its first tab, which stops at a hidden colour, isn't built.
 * On show the dialog starts its loading progress and loads its reward ad, which then plays over the
 * page; once it has played, the dialog asks the server for the new user's reward and shows the money.
 */
@RunWith(RobolectricTestRunner::class)
class NewUserCashDialogTest {
    @After
    fun stop() {
        Host.stopBackend()
    }

    @Test
    fun onShowTheDialogPlaysItsAdThenShowsTheNewUsersMoney() {
        Host.startAsNewGuest()
        val main = Robolectric.buildActivity(MainActivity::class.java).create().visible().get()
        val dialog = NewUserCashDialog(main)
        dialog.showPopupWindow()
        assertTrue(Host.waitFor { dialog.isShowing })
        // Checked right after showing, so the loading panel must be up before any reward arrives.
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.cl_loading).visibility)
        val page = main.findViewById<ViewGroup>(android.R.id.content)
        assertTrue(Host.waitFor { (0 until page.childCount).any { page.getChildAt(it) is NativeAdView } })
        val money = dialog.findViewById<TickerView>(R.id.tv_money)
        // Allows up to 30 seconds, since the ad must play through before the reward is requested.
        assertTrue(Host.waitFor(30_000) { money.text == "1.00" })

        // the double: an ad closed while it plays gives nothing, one watched to its reward gives the double
        val container = dialog.findViewById<View>(R.id.fl_container)
        dialog.findViewById<View>(R.id.iv_btn_double_receive).performClick()
        // skipAd closes the ad before its reward.
        Host.skipAd(main)
        // assertFalse here means the container must not become GONE within the whole second.
        assertFalse(Host.waitFor(1_000) { container.visibility == View.GONE })
        dialog.findViewById<View>(R.id.iv_btn_double_receive).performClick()
        // The second tap is left to play to its reward, after which the container is hidden.
        assertTrue(Host.waitFor(15_000) { container.visibility == View.GONE })
    }
}
