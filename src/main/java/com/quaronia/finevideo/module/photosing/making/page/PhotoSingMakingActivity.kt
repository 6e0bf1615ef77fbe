/*
 * onCreate builds a status line over a cover image in code, passes the intent to PhotoSingMakingVM
 * and then follows its LiveData. Progress replaces the status text, a non-empty error is shown and
 * toasted, and a non-empty saved path opens PhotoSingPreviewActivity for a result. Any return from
 * that preview finishes this screen, and destroying the screen cancels the view model's fusion
 * job.
 */
package com.quaronia.finevideo.module.photosing.making.page

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.quaronia.finevideo.module.photosing.making.vm.PhotoSingMakingVM
import com.quaronia.finevideo.module.photosing.preview.page.PhotoSingPreviewActivity
import unnamed.ImageLoader
import unnamed.StringDecoder
import unnamed.ToastUtils2

/** Makes the photo-sing video from the user's portrait (the cloud face-driven job) and opens its preview. */
class PhotoSingMakingActivity : AppCompatActivity() {

    private val viewModel by lazy { ViewModelProvider(this).get(PhotoSingMakingVM::class.java) }
    private lateinit var statusView: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val imageView = ImageView(this).apply { scaleType = ImageView.ScaleType.FIT_CENTER }
        statusView = TextView(this).apply { setPadding(32, 32, 32, 32) }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(statusView)
            // Height 0 with weight 1 gives the image all the height the status line leaves.
            addView(imageView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        })
        viewModel.progressLiveData.observe(this) { statusView.text = it }
        viewModel.errorLiveData.observe(this) {
            if (it.isNotEmpty()) {
                statusView.text = it
                ToastUtils2.showToast(it, this)
            }
        }
        viewModel.savedPathLiveData.observe(this) {
            if (it.isNotEmpty()) {
                PhotoSingPreviewActivity.start(this, viewModel.faceInfoJson(), true, requestCode = REQUEST_PREVIEW)
            }
        }
        // faceInfo is read only after handleIntent has had the intent; when it is null, the status
        // and the image keep their empty start.
        viewModel.handleIntent(intent)
        viewModel.faceInfo?.let {
            // The template name shows until a progress or error value replaces it.
            statusView.text = it.templateName
            ImageLoader.loadImagePlain(this, it.coverImg, imageView)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Whatever result the preview returns, this screen closes, so going back from the preview
        // does not land here.
        if (requestCode == REQUEST_PREVIEW) finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.cancelFusionJob()
    }

    companion object {
        /**
         * Tags the preview launch; onActivityResult closes the screen only for this code.
         */
        private const val REQUEST_PREVIEW = 1040

        /** pendingSave: a free making count is taken once the video is made. */
        fun start(activity: Activity, infoJson: String, supported: Boolean, unlocked: Boolean, pendingSave: Boolean) {
            // The four values travel as intent extras for handleIntent; no result is asked for.
            activity.startActivity(
                Intent(activity, PhotoSingMakingActivity::class.java)
                    .putExtra(StringDecoder.decode("", ""), pendingSave)
                    .putExtra(StringDecoder.decode("", ""), unlocked)
                    .putExtra(StringDecoder.decode("", ""), supported)
                    .putExtra(StringDecoder.decode("", ""), infoJson)
            )
        }
    }
}
