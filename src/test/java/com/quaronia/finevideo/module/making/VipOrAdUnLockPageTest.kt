/*
 * Opens the unlock page for id "42" and taps the watch-ad button. It then checks that a
 * NativeAdView appears over the page and that, once the ad has played, the page finishes with
 * RESULT_OK. No backend is started in this test.
 */
package com.quaronia.finevideo.module.making

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import com.quaronia.finevideo.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AdLoader2
import unnamed.NativeAdView

@RunWith(RobolectricTestRunner::class)
class VipOrAdUnLockPageTest {
    @Test
    fun theLoadedRewardAdShowsAndWatchingItToTheEndUnlocks() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        VipOrAdUnLockPageActivity.startWithId(host, "42", 1041, null)
        val page = Robolectric.buildActivity(VipOrAdUnLockPageActivity::class.java,
            shadowOf(host).nextStartedActivity).setup().get()
        // Runs posted main-looper work so the page finishes its setup before the button is tapped.
        shadowOf(Looper.getMainLooper()).idle()

        page.binding.flBtnWatchAd.performClick()
        val content = page.findViewById<ViewGroup>(android.R.id.content)
        // The ad view is looked for among the direct children of the page's content view.
        assertTrue(Host.waitFor { content.children.any { it is NativeAdView } })
        // Allows the full play time plus five seconds of slack before giving up.
        assertTrue(Host.waitFor(AdLoader2.PLAY_MILLIS + 5_000) { page.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
    }
}
