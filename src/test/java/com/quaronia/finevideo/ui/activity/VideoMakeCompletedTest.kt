/*
 * Produces the template material by running a face-fusion job, then downloads its output through
 * VideoDetailVM into filesDir. VideoMakeCompletedActivity is then started with a VideoDetailModel
 * that points at that file. Sharing must open a chooser and leave one UploadVideo row for the
 * file, and that row's un-watermarked copy must hold the original material bytes. A RESULT_OK back
 * from the watermark page must not change the recommendation count.
 */
package com.quaronia.finevideo.ui.activity

import android.app.Activity
import android.content.Intent
import android.util.Base64
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quaronia.business.bean.MergeInfo
import com.quaronia.business.net.TCNetHelper
import com.quaronia.finevideo.Host
import com.quaronia.finevideo.R
import com.quaronia.finevideo.http.bean.VideoDetailResponse
import com.quaronia.finevideo.module.detail.video.vm.VideoDetailVM
import com.quaronia.finevideo.mvp.model.VideoDetailModel
import com.quaronia.finevideo.mvp.model.db.UploadVideo
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * The older completed page after a video template's material is made. The template detail page gets only its
 * last extra (hidden key ""), so it stops at its "template error" toast; its page model makes the material
 * here, and the completed page is started with the model the detail page hands on.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VideoMakeCompletedTest {
    @After
    fun stop() {
        Host.stopBackend()
    }

    @Test
    fun theMadeMaterialIsExportedAndShared() {
        Host.startBackend()
        val vm = VideoDetailVM()
        vm.selectedDetail = VideoDetailResponse(id = "t1", name = "Template 1", videoTemplateId = "t1")
        vm.selectedIndex = 0
        // Four equal bytes are enough, because the export check below compares them byte for byte
        // with the stored file.
        val material = byteArrayOf(7, 7, 7, 7)
        vm.materialUrl = servedVideo(material)
        // This path is both the download target and the key the UploadVideo row is looked up by
        // below.
        vm.videoUrl = File(RuntimeEnvironment.getApplication().filesDir, "t1_made.mp4").path
        vm.downloadMaterial()
        assertTrue(Host.waitFor { vm.downloadLiveData.value == true })

        val model = VideoDetailModel(templateId = "t1", templateName = "Template 1", templateIndex = 0, outputPath = vm.videoUrl)
        val completed = Robolectric.buildActivity(VideoMakeCompletedActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), VideoMakeCompletedActivity::class.java).putExtra("", model)).setup().get()
        Host.shot(completed, "video-make-completed")
        // the share button's handler, past ClickFilter, whose last-click time would outlive this test's clock
        completed.onShareClick(completed.findViewById<View>(R.id.iv_share_more))

        var chooser: Intent? = null
        // nextStartedActivity removes the intent it returns, so also keeps it in chooser while the
        // poll only tests for non-null.
        assertTrue(Host.waitFor { shadowOf(completed).nextStartedActivity?.also { chooser = it } != null })
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        // single() throws when there is no row or more than one row for this path, so a duplicate
        // export fails too.
        val row = LitePal.where("filePath=?", vm.videoUrl).find(UploadVideo::class.java).single()
        assertEquals("t1", row.templateId)
        assertArrayEquals(material, File(row.albumNoWaterMaskFilePath!!).readBytes())

        // Back from the VIP page the recommendations load again in place of the first ones.
        val list = completed.findViewById<RecyclerView>(R.id.rv_bottom)
        assertTrue(Host.waitFor { (list.adapter?.itemCount ?: 0) > 0 })
        val shown = list.adapter!!.itemCount
        completed.onClick(completed.findViewById(R.id.iv_water_mark))
        // The chooser intent was already taken above, so the next started activity is the page the
        // watermark click opened.
        shadowOf(completed).receiveResult(shadowOf(completed).nextStartedActivity, Activity.RESULT_OK, null)
        // waitFor gives false only if the count stays at shown for the whole 2 s. A reload that
        // brings the same number of items also passes.
        assertFalse(Host.waitFor(2_000) { list.adapter!!.itemCount != shown })
    }

    /** A video the AI stand-in makes (and serves) stands in for the template's material. */
    private fun servedVideo(bytes: ByteArray): String {
        var url: String? = null
        MainScope().launch {
            // NO_WRAP keeps the encoding on one line: the bytes 7, 7, 7, 7 become BwcHBw==.
            val face = MergeInfo(faceImage = Base64.encodeToString(bytes, Base64.NO_WRAP))
            val job = TCNetHelper.submitVideoFaceFusionJob(listOf(face), "m", "p")!!.response.jobId!!
            url = TCNetHelper.queryVideoFaceFusionJob(job)!!.response.videoFaceFusionOutput!!.videoUrl
        }
        // The coroutine sets url later, so it is read only after this poll has seen it set.
        assertTrue(Host.waitFor { url != null })
        return url!!
    }
}
