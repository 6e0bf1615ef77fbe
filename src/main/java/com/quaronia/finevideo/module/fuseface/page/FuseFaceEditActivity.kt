/*
 * Lets the user pick photos, fuse each into the face template and make the chosen result. The
 * template detail arrives through the intent; it seeds the view model's current model and supplies
 * the three JSON urls of each convert request. Picking a photo returns through onActivityResult
 * and starts a convert; the view model then pushes the photo list, the selected index, the fused
 * image as Base64 text, a message and finally the intent for the result page, each redrawn by its
 * own observer.
 */
package com.quaronia.finevideo.module.fuseface.page

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.quaronia.finevideo.R
import com.quaronia.finevideo.http.bean.VideoDetailResponse
import com.quaronia.finevideo.module.fuseface.vm.FuseFaceEditVM
import com.quaronia.finevideo.mvp.model.VideoDetailModel
import com.quaronia.finevideo.mvp.model.bean.LocalFile
import com.quaronia.finevideo.ui.activity.SelectMaterialActivity
import unnamed.ImageLoader
import unnamed.StringDecoder
import unnamed.ToastUtils2

/**
 * 换脸编辑: each picked photo is fused into the template, the selected one's result is shown, and making
 * saves it and opens the result page with the intent the VM builds.
 */
class FuseFaceEditActivity : AppCompatActivity() {

    private val viewModel by lazy { ViewModelProvider(this)[FuseFaceEditVM::class.java] }
    private var detail: VideoDetailResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fuse_face_edit)
        detail = intent.getSerializableExtra(StringDecoder.decode("", "")) as? VideoDetailResponse
        // The view model gets null when the intent carries no detail.
        viewModel.setCurrentModel(detail?.let {
            VideoDetailModel(it.id, it.name, templateLockType = it.templateLockType, videoType = it.videoType)
        })
        val result = findViewById<ImageView>(R.id.iv_result)
        val photos = findViewById<LinearLayout>(R.id.ll_photos)
        // Thumbnails are 64 dp square, e.g. 192 px at density 3.
        val photoSize = (64 * resources.displayMetrics.density).toInt()
        findViewById<View>(R.id.tv_add).setOnClickListener {
            // Ignored while the view model is loading, so a second pick cannot start during a
            // conversion.
            if (!viewModel.isLoading()) SelectMaterialActivity.start(this, 14, REQUEST_PICK, false)
        }
        findViewById<View>(R.id.tv_make).setOnClickListener { viewModel.makeWork() }
        // Each emission rebuilds every thumbnail, and a thumbnail's click selects its index in the
        // list.
        viewModel.getImageListLiveData().observe(this) { paths ->
            photos.removeAllViews()
            paths.forEachIndexed { index, path ->
                photos.addView(ImageView(this).apply {
                    scaleType = ImageView.ScaleType.CENTER_CROP
                    setBackgroundResource(R.drawable.bg_placeholder_button)
                    setPadding(6, 6, 6, 6)
                    ImageLoader.loadImagePlain(this@FuseFaceEditActivity, path, this)
                    setOnClickListener { viewModel.selectImage(index) }
                }, LinearLayout.LayoutParams(photoSize, photoSize))
            }
        }
        viewModel.getIndexLiveData().observe(this) { index ->
            for (i in 0 until photos.childCount) photos.getChildAt(i).isSelected = i == index
        }
        // Values of this stream are decoded as Base64 image bytes and shown as the fused result.
        viewModel.getErrorMessageLiveData().observe(this) { fused ->
            val bytes = Base64.decode(fused, Base64.NO_WRAP)
            result.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.size))
        }
        viewModel.getResultPathLiveData().observe(this) { ToastUtils2.showToast(it, this) }
        viewModel.getIntentLiveData().observe(this) {
            // The view model's intent gets its target class set here to the result page.
            startActivity(it.setClass(this, FuseFaceResultActivity::class.java))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Needs the pick request, a RESULT_OK result, a LocalFile extra and a loaded detail;
        // missing json urls are sent as empty strings.
        if (requestCode != REQUEST_PICK || resultCode != Activity.RESULT_OK) return
        val file = data?.getSerializableExtra(StringDecoder.decode("", "")) as? LocalFile ?: return
        val d = detail ?: return
        viewModel.requestConvert(file.path, d.uiJsonUrl.orEmpty(), d.configJsonUrl.orEmpty(), d.extraJsonUrl.orEmpty())
    }

    companion object {
        private const val REQUEST_PICK = 1028

        fun start(activity: Activity, detail: VideoDetailResponse) {
            activity.startActivity(
                Intent(activity, FuseFaceEditActivity::class.java).putExtra(StringDecoder.decode("", ""), detail)
            )
        }
    }
}
