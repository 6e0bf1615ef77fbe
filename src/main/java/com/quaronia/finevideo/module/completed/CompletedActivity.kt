/*
 * Loads the intent into the view model before anything else, because the title, description,
 * output paths and flags used to build the screen all come from it. The picture shown is the
 * public output path, or the private one when the public path is empty. Making is counted and the
 * upload saved only for a face result not opened from a draft. The recommend list starts hidden
 * and appears once the view model reports a find. The watermark dialog can start a new making
 * without the watermark.
 */
package com.quaronia.finevideo.module.completed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quaronia.finevideo.R
import com.quaronia.finevideo.module.completed.vm.CompletedVM
import com.quaronia.finevideo.module.making.TemplateMakingActivity
import com.quaronia.finevideo.ui.adapter.VideoListAdapter
import unnamed.ImageLoader
import unnamed.StringDecoder

/**
 * The page after a made result was saved, shared or set as wallpaper: says what was done, shows the
 * result and templates like it, counts the making, records the work in the local creation list and
 * offers to remove the watermark for a watched ad.
 */
class CompletedActivity : AppCompatActivity() {

    private val viewModel by lazy { ViewModelProvider(this).get(CompletedVM::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.loadFromIntent(intent)
        val imageView = ImageView(this).apply { scaleType = ImageView.ScaleType.FIT_CENTER }
        val recommendList = RecyclerView(this).apply {
            layoutManager = GridLayoutManager(context, 2)
            visibility = View.GONE
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(button("返回") { finish() })
            addView(TextView(context).apply { text = viewModel.title; setPadding(32, 16, 32, 8) })
            addView(TextView(context).apply { text = viewModel.description; setPadding(32, 8, 32, 16) })
            addView(imageView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(recommendList, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        })
        ImageLoader.loadImagePlain(this, viewModel.getPublicOutputPath().ifEmpty { viewModel.getPrivateOutputPath() }, imageView)
        if (viewModel.faceMakingInfo != null && !viewModel.fromDraft) {
            viewModel.addMakeNum()
            viewModel.saveUploadVideo()
        }
        showRecommendList(recommendList)
        if (viewModel.needsWatermarkRemoval()) showRemoveWatermarkDialog()
    }

    /** Templates like the made one, from the VM's recommend request, shown below the result. */
    private fun showRecommendList(recommendList: RecyclerView) {
        // The adapter starts on the view model's list and is reloaded with a copy each time a
        // result arrives.
        val adapter = VideoListAdapter(R.layout.item_video_list, viewModel.videoItems, "", 2)
        adapter.bindToRecyclerView(recommendList)
        viewModel.resultLiveData.observe(this) { found ->
            adapter.setNewData(viewModel.videoItems.toMutableList())
            // A false result hides the list even when videoItems holds items.
            recommendList.visibility = if (found) View.VISIBLE else View.GONE
        }
        // The request starts only after the adapter and observer are in place.
        viewModel.getRecommendList()
    }

    /** The result has the watermark: after a watched ad it is made again without it. */
    private fun showRemoveWatermarkDialog() {
        // Without face making info nothing is shown, since the new making needs its isVideo flag.
        val info = viewModel.faceMakingInfo ?: return
        // Set while the dialog is open and cleared as soon as it answers.
        viewModel.showingDialog = true
        RemoveWatermarkAdDialog(this) { watched ->
            viewModel.showingDialog = false
            if (watched) {
                // After a watched ad, the export JSON goes to a new making and this page closes. A
                // declined ad leaves the page as it is.
                TemplateMakingActivity.startMakingWithFlags(this, viewModel.buildExportJson(), info.isVideo, false, true)
                finish()
            }
        }.showPopupWindow()
    }

    private fun button(text: String, onClick: () -> Unit) = TextView(this).apply {
        this.text = text
        gravity = Gravity.CENTER
        setPadding(32, 32, 32, 32)
        setOnClickListener { onClick() }
    }

    companion object {
        /**
         * Puts four extras, among them the info JSON, which loadFromIntent reads back.
         */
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
