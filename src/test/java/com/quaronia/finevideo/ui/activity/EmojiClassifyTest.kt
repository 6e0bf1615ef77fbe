/*
 * Takes the emoji class page through saving an emoji and editing one, against the test backend.
 * Providers are installed and a shadow StatFs reports free space. The list is filled by a
 * DiyPresenter attached to the page and asked for class e1. Saving downloads cover-t9.png into the
 * download dir, and its bytes are checked against the served file. Editing picks a yellow PNG,
 * saves the creation, and waits for the completed page to show it. choose taps the first emoji and
 * picks an action from its dialog, and shot takes each screenshot after the fade has ended.
 */
package com.quaronia.finevideo.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.TransitionDrawable
import android.net.Uri
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.quaronia.finevideo.Host
import com.quaronia.finevideo.R
import com.quaronia.finevideo.http.bean.VideoListRequest
import com.quaronia.finevideo.mvp.presenter.DiyPresenter
import com.quaronia.finevideo.utils.FileUtils
import com.quaronia.stub.server.BackendServer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL

/**
 * The emoji class page (nothing in the first commit starts it). Its class id and name share the hidden key "",
 * so it asks for the class by its name and lists nothing; here the class's list reaches it through a presenter
 * asked with the class id. An emoji is saved (downloaded), then edited into the completed page.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EmojiClassifyTest {
    @After
    fun stop() {
        Host.stopBackend()
    }

    @Test
    fun anEmojiIsSavedAndEditedIntoTheCompletedPage() {
        Host.startBackend()
        Host.installProviders()
        // The device has free space (the host's StatFs reports none), which the download checks before it writes.
        ShadowStatFs.registerStats("/", 1000, 1000, 1000)
        // Deleted first, so the bytes compared below come from this run's download.
        val saved = File(FileUtils.getDownloadDir(), "cover-t9.png").apply { delete() }
        val app = RuntimeEnvironment.getApplication()
        val page = Robolectric.buildActivity(EmojiClassifyActivity::class.java,
            Intent(app, EmojiClassifyActivity::class.java).putExtra("", "e1").putExtra("", "Emoji")).setup().get()
        // The presenter's answer reaches the page because the page is its attached view.
        DiyPresenter().apply { attachView(page) }.loadVideoList(VideoListRequest(1, 30, "e1", false))
        val list = page.findViewById<RecyclerView>(R.id.rv_emoji)
        // Waits until the first row is bound, since choose only ever taps position 0.
        assertTrue(Host.waitFor { list.findViewHolderForAdapterPosition(0) != null })

        choose(list, 1) // 保存
        // The success toast shows that the download has finished writing.
        assertTrue(Host.waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.toast_export_video_success) })
        // Fetched straight from the backend's /files path, so the saved file is compared with
        // exactly what was served.
        assertArrayEquals(URL(BackendServer.baseUrl() + "/files/cover-t9.png").readBytes(), saved.readBytes())
        shot(page, "emoji-classify")

        choose(list, 0) // 编辑
        // The edit screen is built from the intent that the edit action started.
        val edit = Robolectric.buildActivity(EmojiEditActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
        val photo = File(app.cacheDir, "emoji.png")
        val yellow = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.YELLOW) }
        photo.outputStream().use { yellow.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The edit screen starts a picker as it opens. Its intent is kept so the yellow photo can
        // be returned to it as a file Uri.
        val pick = shadowOf(edit).nextStartedActivity
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        Host.tap(edit, app.getString(R.string.text_save_creation))
        val made = shadowOf(edit).nextStartedActivity
        assertEquals(ImageMakeCompletedActivity::class.java.name, made.component!!.className)
        val completed = Robolectric.buildActivity(ImageMakeCompletedActivity::class.java, made).setup().get()
        val picture = completed.findViewById<ImageView>(R.id.iv_make_completed)
        // the made emoji fades in over the placeholder
        assertTrue(Host.waitFor {
            // Index 1 is the incoming layer of the TransitionDrawable. Its centre pixel turns
            // yellow only once the made bitmap is in place.
            val shown = ((picture.drawable as? TransitionDrawable)?.getDrawable(1) as? BitmapDrawable)?.bitmap
            shown?.getPixel(shown.width / 2, shown.height / 2) == Color.YELLOW
        })
        shot(completed, "emoji-completed")
    }

    /** Draws the page once, lets the pictures' fade-in (300 ms) end, then takes its shot. */
    private fun shot(activity: Activity, name: String) {
        Host.shot(activity, name)
        // The condition is never true, so this simply runs for the full 400 ms.
        Host.waitFor(400) { false }
        Host.shot(activity, name)
    }

    /** Taps the list's first emoji and picks [which] of its actions. */
    private fun choose(list: RecyclerView, which: Int) {
        // Always position 0, the first emoji.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // which is passed as both the position and the id, and picks the action in the emoji's
        // dialog.
        dialog.listView.performItemClick(null, which, which.toLong())
    }
}
