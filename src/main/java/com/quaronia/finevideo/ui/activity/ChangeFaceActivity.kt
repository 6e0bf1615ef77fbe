package com.quaronia.finevideo.ui.activity

import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseActivity
import com.quaronia.finevideo.ui.widget.ClipView
import java.io.File
import unnamed.AppLogger
import unnamed.StringDecoder
import unnamed.ViewUtils2

class ChangeFaceActivity : BaseActivity(), View.OnClickListener {

    private var cropWidth = 0
    private var cropHeight = 0
    var clipView: ClipView? = null
    var picPath: String? = null
    var bitmap: Bitmap? = null


    override fun getLayoutId(): Int {
        return R.layout.activity_change_face
    }

    override fun getSensorEventId(): String? {
        return getString(R.string.sensor_event_id_change_face)
    }

    override fun getSensorTitle(): String? {
        return getString(R.string.sensor_title_change_face)
    }

    override fun getTitleText(): String? {
        return getString(R.string.title_change_face)
    }

    override fun getStatusBarColor(): Int {
        return R.color.textColor_f5
    }

    override fun releaseResources() {
        super.releaseResources()
        deleteTempFile()
    }

    private fun loadImage(path: String, width: Int, height: Int) {
        val layoutParams = FrameLayout.LayoutParams(width, height).apply {
            gravity = Gravity.CENTER
        }
        clipView = ClipView(getActivityContext())
        findViewById<FrameLayout>(R.id.fl_material).addView(clipView, layoutParams)
        Glide.with(this)
            .asBitmap()
            .load(path)
            .into(object : CustomViewTarget<ClipView, Bitmap>(clipView!!) {
                override fun onResourceCleared(placeholder: Drawable?) {

                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                }

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    bitmap = resource
                    clipView?.setImageBitmap(resource)
                }
            })
    }

    /**
     * 删除裁剪的文件
     */
    private fun deleteTempFile() {
        if (picPath != null) {
            val file = File(picPath)
            if (file.exists()) {
                file.delete()
                AppLogger.d(StringDecoder.decode("", ""))
                picPath = null
            }
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        cropWidth = intent.getIntExtra(StringDecoder.decode("", ""), 544)
        cropHeight = intent.getIntExtra(StringDecoder.decode("", ""), 960)
        val path = intent.getStringExtra(StringDecoder.decode("", ""))
        findViewById<Button>(R.id.btn_select_pic).setOnClickListener(this)
        setStatusBarColor(ContextCompat.getColor(this, R.color.textColor_f5))
        findViewById<FrameLayout>(R.id.fl_container).post {
            val calcDisplaySize = ViewUtils2.calcDisplaySize(
                findViewById<FrameLayout>(R.id.fl_container).measuredHeight,
                cropWidth, cropHeight, 24F
            )
            findViewById<FrameLayout>(R.id.fl_material).layoutParams.width = calcDisplaySize[0]
            findViewById<FrameLayout>(R.id.fl_material).layoutParams.height = calcDisplaySize[1]
            loadImage(path ?: "", calcDisplaySize[0], calcDisplaySize[1])
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1020 && resultCode == RESULT_OK) {
            if (data != null && data.hasExtra(StringDecoder.decode("", ""))) {
                setResult(RESULT_OK, data)
                finish()
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            com.teltenex.texiao.R.id.btn_select_pic -> {
                val dstWidth = cropWidth
                val dstHeight = cropHeight
                if (bitmap == null || clipView == null) return
                showLoading()
                clipView!!.cropBitmap(bitmap!!, dstWidth, dstHeight) { path ->
                    deleteTempFile() // 删除旧的文件
                    picPath = path
                    dismissLoading()
                    val intent = Intent(this, SelectPicActivity::class.java)
                    intent.putExtra(StringDecoder.decode("", ""), path)
                    intent.putExtra(StringDecoder.decode("", ""), dstWidth)
                    intent.putExtra(StringDecoder.decode("", ""), dstHeight)
                    launchForResult(intent, 1020)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        deleteTempFile()
    }
}
