/*
 * Builds its layout in code: an ImageEditView filling the space above a save button.
 * pickImageFromView remembers the target view and starts the gallery; onActivityResult then puts
 * the chosen image into that view and counts the edit. Saving compresses the view's bitmap into
 * the save folder, stores a LocalCreation record and opens ImageMakeCompletedActivity with it.
 * Subclasses change only mode, which selects PNG or JPEG.
 */
package com.quaronia.finevideo.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseActivity
import com.quaronia.finevideo.mvp.model.bean.VideoItem
import com.quaronia.finevideo.mvp.model.db.LocalCreation
import com.quaronia.finevideo.ui.widget.ImageEditView
import com.quaronia.finevideo.utils.FileUtils
import java.io.File
import java.io.FileOutputStream
import kotlin.jvm.internal.Ref
import unnamed.MaterialImageManager
import unnamed.StringDecoder

/**
 * The image editor of an image template: the user picks a picture, places it (menu of the
 * picture: add, replace, zoom, remove) and saves it; the made image opens in the completed page.
 */
open class ImageEditActivity : BaseActivity() {

    /** How many edits the user made on this page. */
    var processedCount = 0
    private var videoDetail: VideoItem? = null
    private var sourceType = 0
    private var categoryName: String? = null
    private var templateIndex = 0
    /**
     * The view waiting for a gallery result. It is set by pickImageFromView and cleared after
     * every result, so a later result without a fresh pick changes nothing.
     */
    private var targetView: ImageEditView? = null
    private lateinit var editView: ImageEditView

    /** The completed page's mode of what this editor makes: 1 image, 2 emoji. */
    protected open val mode: Int get() = 1

    /**
     * videoDetail is rebuilt from the intent's id and name only, so its templateLockType keeps
     * whatever VideoItem gives it by default.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        videoDetail = VideoItem(
            id = intent.getStringExtra(StringDecoder.decode("", "")),
            name = intent.getStringExtra(StringDecoder.decode("", "")) ?: ""
        )
        categoryName = intent.getStringExtra(StringDecoder.decode("", ""))
        sourceType = intent.getIntExtra(StringDecoder.decode("", ""), 0)
        templateIndex = intent.getIntExtra(StringDecoder.decode("", ""), 0)
        editView = ImageEditView(this)
        // The editor's image requests go through pickImageFromView, so the picked image comes back
        // in onActivityResult.
        editView.onRequestImage = { pickImageFromView(this, it) }
        editView.setOnClickListener { showImageMenu(it) }
        val save = Button(this)
        save.setText(R.string.text_save_creation)
        save.setOnClickListener { saveCreation() }
        val content = LinearLayout(this)
        content.orientation = LinearLayout.VERTICAL
        // Height 0 with weight 1 lets the editor take all the height the save button leaves.
        content.addView(editView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        content.addView(save, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        setContentView(content)
        updateTitle(videoDetail?.name ?: "")
        editView.addImage(false)
    }

    /** Each menu starts its zoom steps from 0, so the progress it reports is counted from there. */
    private fun showImageMenu(view: View) {
        MaterialImageManager.getInstance().showImageMenu(this, view, MaterialPickCallback(view, this, Ref.IntRef()))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request code and RESULT_OK checks skip cancelled picks and other requests. A null
        // data Uri is skipped too, so processedCount counts only images actually set.
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == Activity.RESULT_OK && data?.data != null) {
            targetView?.setImage(data.data)
            processedCount += 1
        }
        // targetView is cleared for every result, cancels included, so a stale view cannot be
        // filled by a later result.
        targetView = null
    }

    /** Writes the picture to the save folder, records it and opens it in the completed page. */
    private fun saveCreation() {
        // With no image placed yet, saving writes nothing; it calls addImage(false) again and
        // returns.
        if (editView.imageUri == null) {
            editView.addImage(false)
            return
        }
        val png = mode == 2
        // The file name is the current millisecond count followed by .png in mode 2, or .jpg
        // otherwise.
        val file = File(FileUtils.getSaveDir(), System.currentTimeMillis().toString() + if (png) ".png" else ".jpg")
        FileOutputStream(file).use {
            // Quality 90 matters only for JPEG; PNG compression is lossless and ignores it.
            editView.toBitmap().compress(if (png) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG, 90, it)
        }
        val creation = LocalCreation()
        creation.templateId = videoDetail?.id
        creation.title = videoDetail?.name
        creation.templateLockType = videoDetail?.templateLockType ?: 0
        creation.categoryName = categoryName
        creation.templateIndex = templateIndex
        creation.filePath = file.absolutePath
        // The record is stored before the completed page opens, and the same object is passed to
        // that page as an extra.
        creation.save()
        val intent = Intent(this, ImageMakeCompletedActivity::class.java)
        intent.putExtra(StringDecoder.decode("", ""), true)
        intent.putExtra(StringDecoder.decode("", ""), mode)
        intent.putExtra(StringDecoder.decode("", ""), sourceType)
        intent.putExtra(StringDecoder.decode("", ""), creation)
        startPage(intent, true)
    }

    companion object {
        /**
         * The request code onActivityResult matches to recognise gallery picks.
         */
        private const val REQUEST_PICK_IMAGE = 1101

        /**
         * These static accessors expose private fields to callers outside the class.
         */
        @JvmStatic
        fun getVideoDetail(activity: ImageEditActivity): VideoItem? = activity.videoDetail

        @JvmStatic
        fun getSourceType(activity: ImageEditActivity): Int = activity.sourceType

        /** Lets the user pick a picture from the gallery for [view]. */
        @JvmStatic
        fun pickImageFromView(activity: ImageEditActivity, view: View) {
            // A view that is not an ImageEditView returns before anything is stored or started.
            activity.targetView = view as? ImageEditView ?: return
            val intent = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
            activity.startActivityForResult(intent, REQUEST_PICK_IMAGE)
        }

        @JvmStatic
        fun triggerVibrate(activity: ImageEditActivity) {
            activity.window.decorView.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        }
    }
}
