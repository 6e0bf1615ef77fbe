/*
 * Drives the face-fusion flow end to end under Robolectric against the test backend. The detail
 * page is hosted in a bare FragmentActivity and waits for its detail data and cover; its make
 * button then starts the edit activity, which is built from the recorded intent. In the edit
 * screen two generated PNGs are picked through the material picker's result, and each pick
 * replaces the large result picture. Making the last one opens the result page and leaves exactly
 * one UploadVideo record, whose file matches that photo's bytes. The database is emptied first so
 * that single() sees only this run's record.
 */
package com.quaronia.finevideo.module.fuseface

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.quaronia.finevideo.Host
import com.quaronia.finevideo.R
import com.quaronia.finevideo.module.fuseface.page.FuseFaceDetailFragment
import com.quaronia.finevideo.module.fuseface.page.FuseFaceEditActivity
import com.quaronia.finevideo.module.fuseface.page.FuseFaceResultActivity
import com.quaronia.finevideo.module.fuseface.vm.FuseFaceDetailFragmentVM
import com.quaronia.finevideo.mvp.model.bean.LocalFile
import com.quaronia.finevideo.mvp.model.db.UploadVideo
import com.quaronia.finevideo.ui.activity.SelectMaterialActivity
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * FuseFaceDetailActivity's extras share the hidden key "", so it reads its index as -1 and stops at its
 * "template error" toast; its page is hosted here as the activity hosts it, and the job runs from its make.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FuseFaceEditTest {
    /**
     * Runs after every test, passing or failing, so the next test never finds a backend still
     * serving.
     */
    @After
    fun stop() {
        Host.stopBackend()
    }

    @Test
    fun twoPhotosAreFusedAndTheSelectedOneIsMadeAndOpensTheResult() {
        // Started before any page is built, because the detail view model requests its data as
        // soon as the page is attached.
        Host.startBackend()
        // the app's records outlive a test: start with none
        LitePal.where().find(UploadVideo::class.java).forEach { it.delete() }
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The template id "t1" reaches the page through updateVideoDetail. The saved work is later
        // expected to carry that same id.
        val page = FuseFaceDetailFragment.newInstance("", 0, 0).apply { updateVideoDetail("t1", null) }
        // commitNow attaches the page synchronously. Its view and its view model therefore exist
        // before the next line asks ViewModelProvider for that view model.
        host.supportFragmentManager.beginTransaction().replace(android.R.id.content, page).commitNow()
        // Keyed to the page as owner, so this is the same instance the page itself uses, not a
        // fresh one.
        val detail = ViewModelProvider(page)[FuseFaceDetailFragmentVM::class.java].getDetailData()
        // waitFor yields whether the condition came true in time. assertTrue turns a timeout into
        // a test failure.
        assertTrue(Host.waitFor { detail.value != null })
        // the served cover has no GIF (""): the page shows the cover picture
        val cover = page.requireView().findViewById<ImageView>(R.id.iv_cover)
        assertTrue(Host.waitFor { cover.drawable != null })
        page.requireView().findViewById<View>(R.id.tv_btn_make).performClick()
        // The make tap only records the intent in the shadow. Building the edit activity from that
        // intent runs it with the extras the page put in.
        val edit = Robolectric.buildActivity(FuseFaceEditActivity::class.java, shadowOf(host).nextStartedActivity)
            .setup().get()

        // No photo yet: nothing is made.
        edit.findViewById<View>(R.id.tv_make).performClick()
        // nextStartedActivity consumes the recorded intent, so null here means the tap started
        // nothing at all.
        assertNull(shadowOf(edit).nextStartedActivity)

        val result = edit.findViewById<ImageView>(R.id.iv_result)
        // The two photos differ in size and colour: 80x60 blue and 50x90 green.
        val photos = listOf(photo(edit, "a.png", 80, 60, Color.BLUE), photo(edit, "b.png", 50, 90, Color.GREEN))
        // Each photo is paired with its own width, 80 then 50, so the wait below can tell which
        // pick the result view is showing.
        for ((photo, width) in photos.zip(listOf(80, 50))) {
            edit.findViewById<View>(R.id.tv_add).performClick()
            // The add tap must open SelectMaterialActivity. Its intent is kept so the result can
            // be returned to that exact request.
            val pick = shadowOf(edit).nextStartedActivity
            assertEquals(SelectMaterialActivity::class.java.name, pick.component!!.className)
            // Delivers the picked file through the activity's result callback, as the picker
            // would.
            shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, Intent().putExtra("", LocalFile(photo.path)))
            // Because the widths differ, after the second pick the result bitmap is 50 wide, not
            // the earlier 80.
            assertTrue(Host.waitFor { (result.drawable as? BitmapDrawable)?.bitmap?.width == width })
        }
        val thumbnails = edit.findViewById<LinearLayout>(R.id.ll_photos)
        // One thumbnail per pick, so two picks give two children.
        assertEquals(2, thumbnails.childCount)
        // Each loaded thumbnail fades in from its first drawing: draw once, let the fade (300 ms) end, then take the shot.
        assertTrue(Host.waitFor { (0 until 2).all { (thumbnails.getChildAt(it) as ImageView).drawable != null } })
        Host.shot(edit, "fuse-face-edit")
        // The condition is never true, so this simply lets 400 ms of work run, which is longer
        // than the 300 ms fade.
        Host.waitFor(400) { false }
        Host.shot(edit, "fuse-face-edit")

        edit.findViewById<View>(R.id.tv_make).performClick()
        var made: Intent? = null
        // also stores the intent in made, because nextStartedActivity can be read only once.
        assertTrue(Host.waitFor { shadowOf(edit).nextStartedActivity?.also { made = it } != null })
        assertEquals(FuseFaceResultActivity::class.java.name, made!!.component!!.className)
        // The selected (last) photo's result is saved and recorded as the user's work.
        val work = LitePal.where().find(UploadVideo::class.java).single()
        assertEquals("t1", work.templateId)
        // The stored file equals photos[1] byte for byte, which is the second and last photo
        // picked (50x90 green).
        assertArrayEquals(photos[1].readBytes(), File(work.filePath!!).readBytes())
    }

    /**
     * Writes a solid-colour PNG of the given size into the activity's cache dir and returns the
     * File. The size is what lets the result view's bitmap identify which photo is shown.
     */
    private fun photo(activity: Activity, name: String, width: Int, height: Int, color: Int) = File(activity.cacheDir, name).apply {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
