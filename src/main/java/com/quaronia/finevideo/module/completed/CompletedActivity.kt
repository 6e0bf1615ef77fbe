package com.quaronia.finevideo.module.completed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.quaronia.finevideo.module.completed.vm.CompletedVM
import unnamed.ImageLoader
import unnamed.StringDecoder

/**
 * The page after a made result was saved, shared or set as wallpaper: says what was done, shows the
 * result, counts the making and records the work in the local creation list.
 */
class CompletedActivity : AppCompatActivity() {

    private val viewModel by lazy { ViewModelProvider(this).get(CompletedVM::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.loadFromIntent(intent)
        val imageView = ImageView(this).apply { scaleType = ImageView.ScaleType.FIT_CENTER }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(button("返回") { finish() })
            addView(TextView(context).apply { text = viewModel.title; setPadding(32, 16, 32, 8) })
            addView(TextView(context).apply { text = viewModel.description; setPadding(32, 8, 32, 16) })
            addView(imageView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        })
        ImageLoader.loadImagePlain(this, viewModel.getPublicOutputPath().ifEmpty { viewModel.getPrivateOutputPath() }, imageView)
        if (viewModel.faceMakingInfo != null && !viewModel.fromDraft) {
            viewModel.addMakeNum()
            viewModel.saveUploadVideo()
        }
    }

    private fun button(text: String, onClick: () -> Unit) = TextView(this).apply {
        this.text = text
        gravity = Gravity.CENTER
        setPadding(32, 32, 32, 32)
        setOnClickListener { onClick() }
    }

    companion object {
        fun start(activity: Activity, infoJson: String, fromPreviewPage: Boolean, templateId: String, templateType: Int) {
            activity.startActivity(
                Intent(activity, CompletedActivity::class.java)
                    .putExtra(StringDecoder.decode("", ""), fromPreviewPage)
                    .putExtra(StringDecoder.decode("", ""), templateId)
                    .putExtra(StringDecoder.decode("", ""), templateType)
                    .putExtra(StringDecoder.decode("", ""), infoJson)
            )
        }
    }
}
