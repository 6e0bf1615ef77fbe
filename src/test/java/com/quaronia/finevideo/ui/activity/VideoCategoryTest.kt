/*
 * Opens VideoCategoryActivity with the backend running and waits for its first tile and for the
 * served cover to become a TransitionDrawable. It takes one screenshot as the fade starts and one
 * after it, then taps the tile and expects ImageEditActivity to be the next started activity.
 */
package com.quaronia.finevideo.ui.activity

import android.content.Intent
import android.graphics.drawable.TransitionDrawable
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.quaronia.finevideo.Host
import com.quaronia.finevideo.R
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

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VideoCategoryTest {
    @After
    fun stop() {
        // Runs in @After so a failed assertion still stops the backend before the next test starts
        // it.
        Host.stopBackend()
    }

    @Test
    fun aServedTemplateTappedInItsClassOpensTheImageEditor() {
        Host.startBackend()
        // As a redirect-type-4 banner opens it: the class, then a boolean under the same hidden key.
        val page = Robolectric.buildActivity(VideoCategoryActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), VideoCategoryActivity::class.java)
                .putExtra("", "c1").putExtra("", true)).setup().get()
        var list: RecyclerView? = null
        assertTrue(Host.waitFor {
            list = page.findViewById(R.id.video_list)
            list?.findViewHolderForAdapterPosition(0) != null
        })
        // The served cover arrives, then fades in (300 ms) from its first drawing; the host draws only for a shot.
        val cover = list!!.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<ImageView>(R.id.iv_cover)
        assertTrue(Host.waitFor { cover.drawable is TransitionDrawable })
        Host.shot(page, "video-category")
        // The condition is never true, so this only lets 400 ms pass, longer than the 300 ms fade,
        // and its false result is ignored.
        Host.waitFor(400) { false }
        Host.shot(page, "video-category")
        list!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(ImageEditActivity::class.java.name, shadowOf(page).nextStartedActivity?.component?.className)
    }
}
