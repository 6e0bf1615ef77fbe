/*
 * Fuses the user's first face photo into a template and opens the result's preview. onCreate
 * parses the template info from JSON, shows the name and cover, then launches make in the
 * lifecycle scope. An image template is fused in one request and its decoded image saved to the
 * cache; a video template is submitted as a job, polled by fuseVideo and downloaded. Both hand the
 * file path inside the info JSON to the preview, whose return closes this screen. Extras set by
 * startMakingWithFlags choose video and whether to watermark.
 */
package com.quaronia.finevideo.module.making

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.drake.net.Get
import com.google.gson.Gson
import com.quaronia.business.bean.MergeInfo
import com.quaronia.business.net.TCNetHelper
import com.quaronia.finevideo.module.detail.face.bean.FaceMakingInfo
import com.quaronia.finevideo.module.preview.TemplatePreviewActivity
import java.io.File
import kotlin.math.ceil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ImageLoader

/** Makes a face template with the user's face (the cloud face fusion), shows the result and opens its preview. */
class TemplateMakingActivity : AppCompatActivity() {

    private lateinit var imageView: ImageView
    private lateinit var statusView: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        imageView = ImageView(this).apply { scaleType = ImageView.ScaleType.FIT_CENTER }
        statusView = TextView(this).apply { setPadding(32, 32, 32, 32) }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(statusView)
            addView(imageView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        })
        // Missing or malformed JSON yields null and the screen closes.
        val info = runCatching {
            Gson().fromJson(intent.getStringExtra(KEY_INFO), FaceMakingInfo::class.java)
        }.getOrNull()
        if (info == null) {
            finish()
            return
        }
        statusView.text = info.templateName
        ImageLoader.loadImagePlain(this, info.coverImg, imageView)
        lifecycleScope.launch { make(info) }
    }

    private suspend fun make(template: FaceMakingInfo) {
        // Only the first face is used; with no face nothing is made and the cover stays.
        val facePath = template.localFaceList.firstOrNull()?.filePath ?: return
        // The file is read and encoded off the main thread.
        val base64 = withContext(Dispatchers.IO) { Base64.encodeToString(File(facePath).readBytes(), Base64.NO_WRAP) }
        // A watermark is requested only when neither the member nor the unlocked flag is set.
        val addWatermark = !intent.getBooleanExtra(KEY_MEMBER, false) && !intent.getBooleanExtra(KEY_UNLOCKED, false)
        // the result carries whether it got the watermark; the completed page offers to remove it
        val info = template.clone(template.exportType, addWatermark)
        val mergeInfoList = listOf(MergeInfo(faceId = info.templateFaceId, faceImage = base64))
        if (intent.getBooleanExtra(KEY_VIDEO, false)) {
            makeVideo(info, mergeInfoList, addWatermark)
            return
        }
        val fused = withContext(Dispatchers.IO) {
            // Any failure of the request becomes null, which shows the cloud's error message or
            // the template name.
            runCatching {
                TCNetHelper.requestImageFaceFusionService(
                    mergeInfoList, info.modelId, info.projectId, info.templateWidthHeightPair, addWatermark
                )
            }.getOrNull()?.response
        }
        val image = fused?.fusedImage
        if (image != null) {
            val bytes = Base64.decode(image, Base64.DEFAULT)
            imageView.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.size))
            // Saved as the template id in the cache dir, so a later make of the same template
            // overwrites it.
            info.privateOutputFilePath = File(cacheDir, "${info.templateId}.jpg").apply { writeBytes(bytes) }.path
            TemplatePreviewActivity.start(this, Gson().toJson(info), false, requestCode = REQUEST_PREVIEW)
        } else {
            statusView.text = fused?.error?.message ?: info.templateName
        }
    }

    /** A video template: made as the cloud's video face-fusion job; its video is kept and previewed. */
    private suspend fun makeVideo(info: FaceMakingInfo, mergeInfoList: List<MergeInfo>, addWatermark: Boolean) {
        // Exceptions from submitting, polling or downloading are caught here, so their message
        // reaches the status line.
        val made = runCatching { fuseVideo(info, mergeInfoList, addWatermark) }
        val video = made.getOrNull()
        if (video != null) {
            info.privateOutputFilePath = video.path
            TemplatePreviewActivity.start(this, Gson().toJson(info), false, requestCode = REQUEST_PREVIEW)
        } else {
            statusView.text = made.exceptionOrNull()?.message ?: info.templateName
        }
    }

    /**
     * Submits the job and queries it (first after 2/3 of its estimated time, then at half the last
     * interval, at least 1 s) until it is done, failed or past [MAX_WAIT_MS]; gives the downloaded video,
     * or null when the job fails or runs too long. The cloud's error is thrown with its message.
     */
    private suspend fun fuseVideo(info: FaceMakingInfo, mergeInfoList: List<MergeInfo>, addWatermark: Boolean): File? {
        val submitted = TCNetHelper.submitVideoFaceFusionJob(
            mergeInfoList, info.modelId, info.projectId, info.templateWidthHeightPair, addWatermark
        )!!.response
        // error() throws with the cloud's message, which makeVideo shows.
        submitted.error?.let { error(it.message.orEmpty()) }
        // The estimate defaults to 10 s: ceil(10 × 2 / 3) = 7, so the first query comes after 7 s,
        // then 3.5 s, 1.75 s, and 1 s from then on.
        var interval = ceil((submitted.estimatedProcessTime ?: 10) * 2.0 / 3.0).toLong() * 1000L
        var waited = 0L
        // The limit is checked before each wait, so the last query may land up to one interval
        // past 30 s.
        while (waited <= MAX_WAIT_MS) {
            delay(interval)
            waited += interval
            val job = TCNetHelper.queryVideoFaceFusionJob(submitted.jobId.orEmpty())!!.response
            job.error?.let { error(it.message.orEmpty()) }
            // Code 7 downloads the video; 5, -1 and a missing code end with null; any other code
            // keeps polling.
            when (job.jobStatusCode) {
                // coroutineScope gives the download a scope and waits for the file saved under the
                // template id in the cache dir.
                7 -> return coroutineScope {
                    Get<File>(job.videoFaceFusionOutput?.videoUrl.orEmpty()) {
                        setDownloadPath(File(cacheDir, "${info.templateId}.mp4").path)
                    }.await()
                }
                5, -1, null -> return null
            }
            interval = maxOf(1000L, interval / 2)
        }
        return null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Closes after the preview returns, whatever its result code.
        if (requestCode == REQUEST_PREVIEW) finish()
    }

    companion object {
        private const val REQUEST_PREVIEW = 1036
        private const val MAX_WAIT_MS = 30_000L
        private const val KEY_INFO = "face_making_info"
        private const val KEY_VIDEO = "is_video"
        private const val KEY_MEMBER = "member_checked"
        private const val KEY_UNLOCKED = "unlocked"

        fun startMakingWithFlags(activity: Activity, infoJson: String, isVideo: Boolean, memberChecked: Boolean, unlocked: Boolean) {
            activity.startActivity(Intent(activity, TemplateMakingActivity::class.java)
                .putExtra(KEY_INFO, infoJson).putExtra(KEY_VIDEO, isVideo)
                .putExtra(KEY_MEMBER, memberChecked).putExtra(KEY_UNLOCKED, unlocked))
        }
    }
}
