/*
 * Takes the photo-sing flow from the detail activity through making to the preview, against the
 * test backend. The detail page loads "Template 1", and a generated PNG is then handed to it as
 * the album's result, which starts PhotoSingMakingActivity. That activity is built from the
 * recorded intent and, once its job is done, opens PhotoSingPreviewActivity. The single file then
 * left in the video cache must equal the picked photo, which is why the cache is emptied first.
 */
package com.quaronia.finevideo.module.photosing

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import com.quaronia.finevideo.Host
import com.quaronia.finevideo.module.photosing.detail.page.PhotoSingDetailActivity
import com.quaronia.finevideo.module.photosing.detail.page.PhotoSingDetailFragment
import com.quaronia.finevideo.module.photosing.making.page.PhotoSingMakingActivity
import com.quaronia.finevideo.module.photosing.preview.page.PhotoSingPreviewActivity
import com.quaronia.finevideo.mvp.model.bean.LocalFile
import com.quaronia.finevideo.utils.FileUtils
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The host's two extras share the hidden key "", so it reads the template id (the last) as the category name
 * too, and the page loads that template.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhotoSingDetailTest {
    @After
    fun stop() {
        Host.stopBackend()
    }

    @Test
    fun thePickedPortraitIsMadeIntoTheSingingVideoAndOpensItsPreview() {
        Host.startBackend()
        // the app's folders outlive a test: start with an empty video cache
        File(FileUtils.getVideoCacheDir()).listFiles()?.forEach { it.delete() }
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The arguments are the category name and the template id, in that order.
        PhotoSingDetailActivity.start(host, "Sing", "t1")
        val detail = Robolectric.buildActivity(PhotoSingDetailActivity::class.java, shadowOf(host).nextStartedActivity)
            .setup().get()
        // The detail activity places its page in android.R.id.content, so the page is looked up
        // there to reach its view model.
        val page = detail.supportFragmentManager.findFragmentById(android.R.id.content) as PhotoSingDetailFragment
        assertTrue(Host.waitFor { page.viewModel.detailResponse != null })
        // The name comes from the backend's detail for the template.
        assertEquals("Template 1", page.viewModel.detailResponse!!.name)
        Host.shot(detail, "photo-sing-detail")

        // The make button's rewarded-ad step does not finish yet (AdLoader2.cancel() destroys the loaded ad before
        // it shows), so the album's answer is handed to the page as it gets it after that step.
        val photo = File(detail.cacheDir, "me.png")
        // A blank 6x8 bitmap is enough, because only the file's bytes are compared later.
        photo.outputStream().use { Bitmap.createBitmap(6, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Called directly with request code 1028, as the page would receive the album's answer.
        page.onActivityResult(1028, Activity.RESULT_OK, Intent().putExtra("", LocalFile(photo.path)))
        var next: Intent? = null
        assertTrue(Host.waitFor { shadowOf(detail).nextStartedActivity?.also { next = it } != null })
        val making = Robolectric.buildActivity(PhotoSingMakingActivity::class.java, next).setup().get()

        var preview: Intent? = null
        // The making job is given up to 20 seconds.
        assertTrue(Host.waitFor(20_000) { shadowOf(making).nextStartedActivity?.also { preview = it } != null })
        assertEquals(PhotoSingPreviewActivity::class.java.name, preview!!.component!!.className)
        // single() fails if the cache holds no file or more than one, so emptying it at the start
        // matters.
        assertArrayEquals(photo.readBytes(), File(FileUtils.getVideoCacheDir()).listFiles()!!.single().readBytes())
        // Building the preview only checks that it starts from the intent without throwing.
        Robolectric.buildActivity(PhotoSingPreviewActivity::class.java, preview).setup()
    }
}
