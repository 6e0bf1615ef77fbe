/*
 * Runs TemplateMakingActivity for a picture template and for a video template. Each is started
 * with a FaceMakingInfo serialised to JSON, as the face detail page passes it. The shared make
 * helper builds the making activity from the recorded intent, waits for it to open
 * TemplatePreviewActivity, and returns the face file and the making activity. Each test then
 * compares the kept output, named after the id "42", with the face bytes.
 */
package com.quaronia.finevideo.module.making

import android.app.Activity
import com.google.gson.Gson
import com.quaronia.finevideo.Host
import com.quaronia.finevideo.module.detail.face.bean.FaceMakingInfo
import com.quaronia.finevideo.module.preview.TemplatePreviewActivity
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.LocalFace
import java.io.File

@RunWith(RobolectricTestRunner::class)
class TemplateMakingTest {
    @After
    fun stop() {
        Host.stopBackend()
    }

    @Test
    fun theFusedPictureIsKeptAndOpensItsPreview() {
        // A picture job keeps its output as 42.jpg in the making activity's cache dir.
        val (face, making) = make(isVideo = false)
        assertArrayEquals(face.readBytes(), File(making.cacheDir, "42.jpg").readBytes())
    }

    /** A video template goes to the cloud as a video job; the job's video (the AI stand-in's: the face) is kept. */
    @Test
    fun aVideoTemplateIsMadeAsAVideoJob() {
        val (face, making) = make(isVideo = true)
        assertArrayEquals(face.readBytes(), File(making.cacheDir, "42.mp4").readBytes())
        // A video job writes only the .mp4, and no .jpg is left beside it.
        assertFalse(File(making.cacheDir, "42.jpg").exists())
    }

    /** Starts making as the face detail page does and waits for the preview it opens. */
    private fun make(isVideo: Boolean): Pair<File, Activity> {
        Host.startBackend()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Five arbitrary bytes are enough, since the tests only compare files and the face need
        // not be a real image.
        val face = File(host.cacheDir, "face.jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 4, 5)) }
        // The fifth argument is 2 for video and 0 for a picture, matching the last flag and the
        // isVideo passed to startMakingWithFlags. The single LocalFace points at the face file.
        val info = FaceMakingInfo("t", "42", 1, 0, if (isVideo) 2 else 0, "m", "p", "", "", "", "42", "f", emptyList(),
            Pair(720, 1280), listOf(LocalFace(0, face.path, 0)), isVideo)
        TemplateMakingActivity.startMakingWithFlags(host, Gson().toJson(info), isVideo, false, false)
        val making = Robolectric.buildActivity(TemplateMakingActivity::class.java,
            shadowOf(host).nextStartedActivity).setup().get()

        var next: String? = null
        // The result of waitFor is not asserted here. On a timeout, next stays null and the
        // assertEquals below fails instead.
        Host.waitFor { shadowOf(making).nextStartedActivity?.component?.className.also { next = it } != null }
        assertEquals(TemplatePreviewActivity::class.java.name, next)
        return face to making
    }
}
