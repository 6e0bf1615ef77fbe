package com.quaronia.finevideo.module.detail.image_matting

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.ViewGroup
import android.widget.ImageView
import com.quaronia.finevideo.Host
import com.quaronia.finevideo.mvp.model.bean.LocalFile
import com.quaronia.finevideo.ui.activity.SelectMaterialActivity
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
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ImageMattingDetailTest {
    @After
    fun stop() {
        Host.stopBackend()
    }

    @Test
    fun aPickedPhotoIsCutOutSavedAndShown() {
        Host.startBackend()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ImageMattingDetailActivity.startWithParams(host, "Cutout", "7", "", "", "", "", "")
        val detail = Robolectric.buildActivity(ImageMattingDetailActivity::class.java,
            shadowOf(host).nextStartedActivity).setup().get()
        val page = detail.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        page.getChildAt(2).performClick()
        val pick = shadowOf(detail).nextStartedActivity
        assertEquals(SelectMaterialActivity::class.java.name, pick.component!!.className)

        val photo = File(detail.cacheDir, "me.png")
        photo.outputStream().use { Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(detail).receiveResult(pick, Activity.RESULT_OK, Intent().putExtra("", LocalFile(photo.path)))

        val image = page.getChildAt(1) as ImageView
        // The cut-out is shown once its file is written: wait for that, then read the file.
        assertTrue(Host.waitFor { (image.drawable as? BitmapDrawable)?.bitmap?.width == 8 })
        assertArrayEquals(photo.readBytes(), File(FileUtils.getSaveDir()).listFiles()!!.single().readBytes())
    }
}
