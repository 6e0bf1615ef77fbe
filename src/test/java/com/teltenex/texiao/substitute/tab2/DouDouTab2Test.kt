/*
 * Runs one flow through the substitute app with native graphics and the backend running. Tab 1's
 * banner button must start the detail page with both art URLs, and tab 2's first template opens
 * DouDouTab2DetailActivity, whose background and foreground load. A pure green 40x60 photo
 * returned from the picker is placed, Done must write exactly one picture into DCIM/diy, and that
 * picture is checked pixel by pixel. Last, a cancelled replace must still leave the next
 * change-background pick a background.
 */
package com.teltenex.texiao.substitute.tab2

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.TransitionDrawable
import android.os.Environment
import androidx.core.view.children
import com.blankj.utilcode.util.PathUtils
import com.jalravan.substitute.R
import com.quaronia.finevideo.Host
import com.quaronia.finevideo.mvp.model.bean.LocalFile
import com.quaronia.substitute.common.SubstituteSelectMaterialActivity
import com.teltenex.texiao.substitute.DouDouMainActivity
import com.teltenex.texiao.substitute.stickerview.DecorationView
import com.teltenex.texiao.substitute.tab1.DouDouTab1Fragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DouDouTab2Test {
    @After
    fun stop() {
        Host.stopBackend()
    }

    @Test
    fun aTemplateShowsItsArtAndAPortraitOnItIsSavedInDcimDiy() {
        Host.startBackend()
        // Granted up front so the page's storage permission checks pass without a prompt.
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        // A device has its external storage and DCIM folder; the save makes only the page's folder in it.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM).mkdirs()
        val diy = File(PathUtils.getExternalDcimPath(), "diy")
        // Emptied so the one-file check after Done counts only this run's save. listFiles gives
        // null while the folder is missing.
        diy.listFiles()?.forEach { it.delete() }
        val main = Robolectric.buildActivity(DouDouMainActivity::class.java).setup().get()

        // Tab 1's banner button opens the showing banner's template with its art.
        val tab1 = main.supportFragmentManager.findFragmentById(R.id.container_layout) as DouDouTab1Fragment
        assertTrue(Host.waitFor { tab1.binding.banner.data.isNotEmpty() })
        tab1.binding.onekeyMakeView.performClick()
        // The banner intent is only inspected, never started.
        val banner = shadowOf(main).nextStartedActivity
        assertTrue(banner.getStringExtra(DouDouTab2DetailActivity.BACKGROUND_URL_EXTRA)!!.isNotEmpty())
        assertTrue(banner.getStringExtra(DouDouTab2DetailActivity.FOREGROUND_URL_EXTRA)!!.isNotEmpty())

        // Tab 2's first template: its background and foreground show.
        main.binding.bottomNavigation.selectedItemId = R.id.doudou_nav_tab2
        var tab2: DouDouTab2Fragment? = null
        assertTrue(Host.waitFor {
            tab2 = main.supportFragmentManager.findFragmentById(R.id.container_layout) as? DouDouTab2Fragment
            tab2?.view != null && tab2!!.binding.list.findViewHolderForAdapterPosition(0) != null
        })
        tab2!!.binding.list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = Robolectric.buildActivity(DouDouTab2DetailActivity::class.java,
            shadowOf(main).nextStartedActivity).setup().get()
        assertTrue(Host.waitFor {
            detail.binding.ivBackgroundImage.drawable != null && detail.binding.ivForegroundImage.drawable != null
        })

        // A picked photo is cut out (the stand-in gives it back) and placed; Done saves the picture.
        detail.binding.tvAddImage.performClick()
        val pick = shadowOf(detail).nextStartedActivity
        assertEquals(SubstituteSelectMaterialActivity::class.java.name, pick.component!!.className)
        val photo = File(detail.cacheDir, "me.png")
        // eraseColor makes every pixel exactly (0, 255, 0), the colour the centre and background
        // checks look for.
        val green = Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GREEN) }
        photo.outputStream().use { green.compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(detail).receiveResult(pick, Activity.RESULT_OK, Intent().putExtra("localFile", LocalFile(photo.path)))
        assertTrue(Host.waitFor { detail.binding.cvImage.elementList.isNotEmpty() })
        // the art fades in from its first drawing: draw, then shoot
        Host.shot(detail, "substitute-tab2-detail")
        Host.waitFor(400) { false }
        Host.shot(detail, "substitute-tab2-detail")
        detail.binding.tvConfirm.performClick()
        assertTrue(Host.waitFor { diy.listFiles()?.size == 1 })
        // the portrait stands in the middle of the saved picture
        val saved = BitmapFactory.decodeFile(diy.listFiles()!!.single().path)
        val middle = saved.getPixel(saved.width / 2, saved.height / 2)
        // Loose bounds absorb JPEG drift: a centre pixel of (12, 238, 20) passes, while (120, 200,
        // 90) fails.
        assertTrue(Color.green(middle) > 200 && Color.red(middle) < 80 && Color.blue(middle) < 80)
        // Beside the portrait (and the JPEG's blur at its edges), in the rows of its frame and corner
        // handles, the saved picture is the background: no white frame, handle or label.
        val frame = detail.binding.cvImage.children.single { it is DecorationView }
        val portrait = detail.binding.cvImage.elementList.single().view!!
        // Pixel (1, 1) is taken as the background colour, so that corner must be plain background.
        val background = saved.getPixel(1, 1)
        // The rows are the frame view's own: a frame at y 100.6 with height 50 gives rows 100 to
        // 149. View offsets are used as bitmap pixels, so the saved picture must share cvImage's
        // origin and scale.
        for (y in frame.y.toInt() until (frame.y + frame.height).toInt()) for (x in 0 until saved.width) {
            // Skips the portrait's box, widened by 4 px on each side where JPEG blur may spill.
            if (x - portrait.x in -4f..portrait.width + 4f && y - portrait.y in -4f..portrait.height + 4f) continue
            val pixel = saved.getPixel(x, y)
            // off is the largest channel difference: (30, 40, 50) against (20, 45, 50) gives 10,
            // under 24.
            val off = listOf(Color::red, Color::green, Color::blue).maxOf { Math.abs(it(pixel) - it(background)) }
            assertTrue("pixel ($x, $y)", off < 24)
        }

        // A replace whose pick is cancelled leaves "change background" a background pick, not a portrait.
        detail.onReplaceClick()
        // Cancelled, so the page gets no photo for the replace.
        shadowOf(detail).receiveResult(shadowOf(detail).nextStartedActivity, Activity.RESULT_CANCELED, null)
        detail.binding.tvChangeBackground.performClick()
        shadowOf(detail).receiveResult(shadowOf(detail).nextStartedActivity, Activity.RESULT_OK,
            Intent().putExtra("localFile", LocalFile(photo.path)))
        assertTrue(Host.waitFor {
            // Layer 1 of a TransitionDrawable is the image faded to, so this reads the newly shown
            // background.
            val shown = (detail.binding.ivBackgroundImage.drawable as? TransitionDrawable)?.getDrawable(1) as? BitmapDrawable
            // The photo is uniform green and PNG is lossless, so even a scaled copy's centre is
            // exactly GREEN.
            shown?.bitmap?.let { it.getPixel(it.width / 2, it.height / 2) == Color.GREEN } == true
        })
        // Still one element: the green photo became the background, not a second portrait.
        assertEquals(1, detail.binding.cvImage.elementList.size)
    }
}
