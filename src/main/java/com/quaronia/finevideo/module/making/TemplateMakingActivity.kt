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
import com.google.gson.Gson
import com.quaronia.business.bean.MergeInfo
import com.quaronia.business.net.TCNetHelper
import com.quaronia.finevideo.module.detail.face.bean.FaceMakingInfo
import com.quaronia.finevideo.module.preview.TemplatePreviewActivity
import java.io.File
import kotlinx.coroutines.Dispatchers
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

    private suspend fun make(info: FaceMakingInfo) {
        val facePath = info.localFaceList.firstOrNull()?.filePath ?: return
        val fused = withContext(Dispatchers.IO) {
            val base64 = Base64.encodeToString(File(facePath).readBytes(), Base64.NO_WRAP)
            runCatching {
                TCNetHelper.requestImageFaceFusionService(
                    listOf(MergeInfo(faceId = info.templateFaceId, faceImage = base64)),
                    info.modelId, info.projectId, info.templateWidthHeightPair,
                    addWatermark = !intent.getBooleanExtra(KEY_MEMBER, false) && !intent.getBooleanExtra(KEY_UNLOCKED, false)
                )
            }.getOrNull()?.response
        }
        val image = fused?.fusedImage
        if (image != null) {
            val bytes = Base64.decode(image, Base64.DEFAULT)
            imageView.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.size))
            info.privateOutputFilePath = File(cacheDir, "${info.templateId}.jpg").apply { writeBytes(bytes) }.path
            TemplatePreviewActivity.start(this, Gson().toJson(info), false, requestCode = REQUEST_PREVIEW)
        } else {
            statusView.text = fused?.error?.message ?: info.templateName
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_PREVIEW) finish()
    }

    companion object {
        private const val REQUEST_PREVIEW = 1036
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
