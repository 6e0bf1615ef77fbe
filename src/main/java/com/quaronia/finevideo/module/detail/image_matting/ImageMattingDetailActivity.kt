package com.quaronia.finevideo.module.detail.image_matting

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import android.graphics.BitmapFactory
import com.quaronia.finevideo.R
import com.quaronia.finevideo.module.detail.image_matting.vm.ImageMattingDetailVM
import com.quaronia.finevideo.mvp.model.bean.LocalFile
import com.quaronia.finevideo.ui.activity.SelectMaterialActivity
import unnamed.ImageLoader
import unnamed.ToastUtils2

/** Cut-out template: shows the template's preview; a picked photo is cut out, saved and the result shown. */
class ImageMattingDetailActivity : AppCompatActivity() {

    private lateinit var imageView: ImageView
    private val viewModel by lazy { ViewModelProvider(this).get(ImageMattingDetailVM::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        imageView = ImageView(this).apply { scaleType = ImageView.ScaleType.FIT_CENTER }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply {
                text = intent.getStringExtra(KEY_TITLE).orEmpty()
                setPadding(32, 32, 32, 32)
            })
            addView(imageView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(TextView(context).apply {
                setText(R.string.confirm)
                setPadding(32, 32, 32, 32)
                setOnClickListener { SelectMaterialActivity.start(this@ImageMattingDetailActivity, 3, REQUEST_PICK) }
            })
        })
        ImageLoader.loadImagePlain(this, intent.getStringExtra(KEY_PREVIEW_IMAGE), imageView)
        viewModel.observeImage().observe(this) { imageView.setImageBitmap(BitmapFactory.decodeFile(it)) }
        viewModel.observeToast().observe(this) { ToastUtils2.showToast(it, this) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != REQUEST_PICK || resultCode != Activity.RESULT_OK || data == null) return
        val file = data.extras?.keySet()?.map { data.extras?.get(it) }?.firstOrNull { it is LocalFile } as LocalFile?
        val path = file?.path?.takeIf { it.isNotEmpty() } ?: return
        viewModel.requestSegmentPortraitPic(path)
    }

    companion object {
        private const val REQUEST_PICK = 1028
        private const val KEY_TITLE = "title"
        private const val KEY_ID = "id"
        private const val KEY_CLASS_ID = "class_id"
        private const val KEY_PREVIEW_IMAGE = "preview_image"
        private const val KEY_PREVIEW_VIDEO = "preview_video"
        private const val KEY_UI_JSON = "ui_json_url"
        private const val KEY_EXTRA_JSON = "extra_json_url"
        private const val KEY_AD_ID = "ad_id"
        private const val KEY_GROUP = "group_name"

        fun start(
            context: Context, categoryName: String?, resourceId: String?, classId: String?, previewImage: String?,
            previewVideo: String?, uiJsonUrl: String?, extraJsonUrl: String?, groupName: String?
        ) {
            context.startActivity(Intent(context, ImageMattingDetailActivity::class.java)
                .putExtra(KEY_TITLE, categoryName).putExtra(KEY_ID, resourceId).putExtra(KEY_CLASS_ID, classId)
                .putExtra(KEY_PREVIEW_IMAGE, previewImage).putExtra(KEY_PREVIEW_VIDEO, previewVideo)
                .putExtra(KEY_UI_JSON, uiJsonUrl).putExtra(KEY_EXTRA_JSON, extraJsonUrl).putExtra(KEY_GROUP, groupName))
        }

        fun startWithParams(
            activity: Activity, title: String?, id: String?, adId: String? = null, coverUrl: String? = null,
            videoUrl: String? = null, uiJsonUrl: String? = null, extraJsonUrl: String? = null
        ) {
            activity.startActivity(Intent(activity, ImageMattingDetailActivity::class.java)
                .putExtra(KEY_TITLE, title).putExtra(KEY_ID, id).putExtra(KEY_AD_ID, adId)
                .putExtra(KEY_PREVIEW_IMAGE, coverUrl).putExtra(KEY_PREVIEW_VIDEO, videoUrl)
                .putExtra(KEY_UI_JSON, uiJsonUrl).putExtra(KEY_EXTRA_JSON, extraJsonUrl))
        }
    }
}
