/*
 * Tests the matting page against the local BackendServer. openAndCutOut resets the stores and the
 * save folder, opens template t7 through startWithParams, answers the pick with a red 8x6 photo,
 * and waits until both the cut-out and t7's 90-wide picture are shown. The first test checks the
 * saved cut-out; the second walks the ad unlock through a skipped and a watched ad and checks the
 * drawn result.
 */
package com.quaronia.finevideo.module.detail.image_matting

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import com.quaronia.finevideo.AppContext
import com.quaronia.finevideo.Host
import com.quaronia.finevideo.R
import com.quaronia.finevideo.module.preview.TemplatePreviewActivity
import com.quaronia.finevideo.mvp.model.bean.LocalFile
import com.quaronia.finevideo.ui.activity.SelectMaterialActivity
import com.quaronia.finevideo.utils.FileUtils
import com.quaronia.stub.server.BackendServer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.net.URL

/**
 * The matting page as the home's matting list opens it (startWithParams). Drawing the page stops at its tab
 * list (ImageMattingDetailTabAdapter colours each tab with Color.parseColor on a hidden string, which
 * throws), so the page is created, started and resumed but not drawn; its popups (the ad unlock) wait
 * for the drawn page.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageMattingDetailTest {
    @After
    fun stop() {
        Host.stopBackend()
    }

    /** Opens template t7 of the matting tab, picks a red photo and waits for its cut-out over t7's picture. */
    private fun openAndCutOut(photo: File): ImageMattingDetailActivity {
        // the stores and files outlive a test: start as a fresh install (the page reads its tabs from them first)
        AppContext.getInstance().clearPreferences()
        // Emptied so that the single() check in the first test sees only this cut-out.
        File(FileUtils.getSaveDir()).listFiles()?.forEach { it.delete() }
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Granted before the pick is tapped, so the page can go on to SelectMaterialActivity as
        // the assertion below requires.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        ImageMattingDetailActivity.startWithParams(host, "Cutout", "t7")
        val detail = Robolectric.buildActivity(ImageMattingDetailActivity::class.java,
            shadowOf(host).nextStartedActivity).create().start().resume().get()
        detail.findViewById<View>(R.id.tv_pick).performClick()
        val pick = shadowOf(detail).nextStartedActivity
        assertEquals(SelectMaterialActivity::class.java.name, pick.component!!.className)

        val red = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        photo.outputStream().use { red.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // receiveResult hands the answer to the page's onActivityResult as if the picker had
        // returned it.
        shadowOf(detail).receiveResult(pick, Activity.RESULT_OK, Intent().putExtra("", LocalFile(photo.path)))
        // The cut-out is shown once its file is written, the scene once t7's detail and picture are in.
        assertTrue(Host.waitFor { shownWidth(detail, R.id.iv_cutout) == 8 && shownWidth(detail, R.id.iv_scene) == 90 })
        return detail
    }

    /**
     * Returns null while the view holds no bitmap; null never equals a width, so the wait goes on.
     */
    private fun shownWidth(activity: Activity, id: Int) =
        (activity.findViewById<ImageView>(id).drawable as? BitmapDrawable)?.bitmap?.width

    @Test
    fun aPickedPhotoIsCutOutSavedAndShownOnTheScene() {
        Host.startBackend()
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "me.png")
        openAndCutOut(photo)
        // The saved cut-out has the photo's bytes, and single() needs it to be the only file.
        assertArrayEquals(photo.readBytes(), File(FileUtils.getSaveDir()).listFiles()!!.single().readBytes())
    }

    // Every user goes through the ad unlock here: hasValidVip() reads the login response cached under the
    // hidden key "", which the same save overwrites with other values.
    @Test
    fun makeAsksForTheAdUnlockAndThenDrawsTheCutOutOnTheScene() {
        Host.startBackend()
        val detail = openAndCutOut(File(RuntimeEnvironment.getApplication().cacheDir, "me.png"))
        val made = File(detail.cacheDir, "t7.png")

        detail.findViewById<View>(R.id.tv_make).performClick()
        // The click must create the dialog at once, or the double-bang throws.
        val unlock = detail.unlockDialog!!
        assertFalse(Host.waitFor(1_000) { shadowOf(detail).nextStartedActivity != null })
        assertFalse(made.exists())

        // The dialog shows over the drawn page; its button is pressed here. An ad closed while it plays unlocks nothing.
        unlock.contentView.findViewById<View>(R.id.fl_btn_watch_ad).performClick()
        Host.skipAd(detail)
        assertFalse(Host.waitFor(1_000) { shadowOf(detail).nextStartedActivity != null })
        assertFalse(made.exists())
        // Pressed again, the reward ad plays, then rewards.
        unlock.contentView.findViewById<View>(R.id.fl_btn_watch_ad).performClick()
        var next: Intent? = null
        assertTrue(Host.waitFor(15_000) { shadowOf(detail).nextStartedActivity?.also { next = it } != null })
        assertEquals(TemplatePreviewActivity::class.java.name, next!!.component!!.className)
        // t7's picture (90x160, as the server hosts it) with the red 8x6 cut-out fitted into its middle (90x67).
        val scene = URL(BackendServer.baseUrl() + "/files/cover-t7.png").openStream().use { BitmapFactory.decodeStream(it) }
        val picture = BitmapFactory.decodeFile(made.path)
        assertEquals(90, picture.width)
        assertEquals(scene.getPixel(45, 5), picture.getPixel(45, 5))
        // Scaled to width 90, the 8x6 cut-out is 67 high (6 × 90 / 8 = 67.5), and centred in 160
        // it spans about rows 46 to 113. Row 5 lies above it and keeps the scene's pixel, while
        // row 80 lies inside it and is red.
        assertEquals(Color.RED, picture.getPixel(45, 80))
    }
}
