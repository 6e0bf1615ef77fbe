/*
 * Opens the completed page from a plain host activity with a made video's info and waits for its
 * list of related templates. It then uses the unlock popup: a skipped ad starts nothing, and a
 * watched one starts the template making page with the info marked unlocked and without the
 * watermark.
 */
package com.quaronia.finevideo.module.completed

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.quaronia.finevideo.Host
import com.quaronia.finevideo.R
import com.quaronia.finevideo.module.detail.face.bean.FaceMakingExportType
import com.quaronia.finevideo.module.detail.face.bean.FaceMakingInfo
import com.quaronia.finevideo.module.making.TemplateMakingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The completed page as the template preview opens it (the preview itself gets only its last extra, under the
 * hidden key "", so the page is started here with the info the preview would hand on).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CompletedTest {
    @After
    fun stop() {
        Host.stopBackend()
    }

    @Test
    fun showsTemplatesLikeTheMadeOneAndRemakesWithoutWatermarkForAWatchedAdOnly() {
        Host.startBackend()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Three bytes are enough, since only the file's path goes into the info.
        val made = File(host.cacheDir, "t1.mp4").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val info = FaceMakingInfo("Template 1", "t1", 1, 0, 2, "m", "p", "", "", "", "t1", "f", emptyList(),
            Pair(720, 1280), emptyList(), true, made.path).clone(FaceMakingExportType.STORE_TO_DCIM, true)
        // start records the intent on the host's shadow, and the page is built from it below.
        CompletedActivity.start(host, Gson().toJson(info), false, "t1", 1)
        val completed = Robolectric.buildActivity(CompletedActivity::class.java,
            shadowOf(host).nextStartedActivity).setup().get()

        var list: RecyclerView? = null
        assertTrue(Host.waitFor {
            // The list is looked up again each round, so a list added after setup is still found.
            list = findList(completed.window.decorView)
            list?.visibility == View.VISIBLE && list!!.adapter!!.itemCount > 0
        })
        assertEquals(3, list!!.adapter!!.itemCount)  // the served templates of t1's class
        Host.shot(completed, "completed")

        // The latest popup window the application shows is taken as the unlock popup, which must
        // already be showing.
        val dialog = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertTrue(dialog.isShowing)
        dialog.contentView.findViewById<View>(R.id.fl_btn_watch_ad).performClick()
        Host.skipAd(completed)  // closed while it plays: no reward, no remake
        // Within a second, the skipped ad must start nothing.
        assertFalse(Host.waitFor(1_000) { shadowOf(completed).nextStartedActivity != null })
        dialog.contentView.findViewById<View>(R.id.fl_btn_watch_ad).performClick()
        var remake: android.content.Intent? = null
        // the stand-in's full-screen ad plays 5 s, rewards, then closes
        assertTrue(Host.waitFor(30_000) { shadowOf(completed).nextStartedActivity?.also { remake = it } != null })
        assertEquals(TemplateMakingActivity::class.java.name, remake!!.component!!.className)
        assertTrue(remake!!.getBooleanExtra("unlocked", false))
        // The info travels as JSON under face_making_info; once decoded, it must carry no
        // watermark.
        assertFalse(Gson().fromJson(remake!!.getStringExtra("face_making_info"), FaceMakingInfo::class.java).hasWatermark)
    }

    /**
     * Searches depth-first in child order: it returns the view itself if it is a RecyclerView,
     * otherwise the first one found under a ViewGroup, or null. A RecyclerView's own children are
     * never searched.
     */
    private fun findList(view: View): RecyclerView? = when (view) {
        is RecyclerView -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findList(view.getChildAt(it)) }
        else -> null
    }
}
