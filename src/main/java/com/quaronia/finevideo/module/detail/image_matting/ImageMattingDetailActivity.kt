/*
 * Runs the screen through a chain of view model requests. fetchLocalTabList fills the tabs, and
 * the selected tab (the intent's class id, or else the first tab) fetches its scenes. The first
 * scene is then selected, its detail fetched and its cover loaded into sceneBitmap. Picking a
 * photo needs storage permission; the picked file goes to portrait segmentation and the returned
 * cut-out path is kept in cutoutPath. Make needs both: without a cut-out it starts a pick, without
 * a scene it does nothing, and otherwise it composes the picture, after a rewarded ad when the
 * making info asks for one.
 */
package com.quaronia.finevideo.module.detail.image_matting

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.quaronia.finevideo.R
import com.quaronia.finevideo.http.bean.VideoDetailResponse
import com.quaronia.finevideo.module.detail.face.bean.FaceMakingInfo
import com.quaronia.finevideo.module.detail.image_matting.vm.ImageMattingDetailVM
import com.quaronia.finevideo.module.main.image_matting.bean.ImageMattingTabItem
import com.quaronia.finevideo.module.preview.TemplatePreviewActivity
import com.quaronia.finevideo.mvp.model.bean.LocalFile
import com.quaronia.finevideo.ui.activity.SelectMaterialActivity
import java.io.File
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.PermissionRequester
import unnamed.ToastUtils2

/**
 * Cut-out template: the server's tabs of scenes, the scenes of the chosen tab (this template first) and the
 * chosen scene's picture. A picked photo is cut out and placed on the scene; Make (for a user without VIP
 * only after the ad unlock) draws the cut-out onto the scene and opens the preview of the made picture.
 */
class ImageMattingDetailActivity : AppCompatActivity() {

    private val viewModel by lazy { ViewModelProvider(this).get(ImageMattingDetailVM::class.java) }
    private val tabAdapter = TabAdapterProvider()
    private val imageAdapter = ImageAdapterProvider()
    private lateinit var sceneView: ImageView
    private lateinit var cutoutView: ImageView
    private lateinit var collectView: TextView
    /**
     * The two inputs make needs; each is replaced when a new scene or cut-out arrives.
     */
    private var sceneBitmap: Bitmap? = null
    private var cutoutPath: String? = null

    /** The ad unlock the last Make asked for: a user without VIP makes only once its ad rewards. */
    var unlockDialog: ImageMattingDetailAdDialog? = null
        private set
    /**
     * Made on first use and reused for every scene load, so Glide drops an older load when a newer
     * one targets it.
     */
    private val sceneTarget by lazy {
        BitmapTarget { bitmap ->
            sceneBitmap = bitmap
            sceneView.setImageBitmap(bitmap)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_matting_detail)
        // Read later: classId chooses the starting tab and title fills the header.
        viewModel.title = intent.getStringExtra(KEY_TITLE)
        viewModel.classId = intent.getStringExtra(KEY_CLASS_ID)
        // the VM puts this template first in every tab's scenes
        viewModel.errorTip = intent.getStringExtra(KEY_ID)
        findViewById<TextView>(R.id.tv_title).text = viewModel.title
        sceneView = findViewById(R.id.iv_scene)
        cutoutView = findViewById(R.id.iv_cutout)
        collectView = findViewById(R.id.tv_collect)
        findViewById<RecyclerView>(R.id.rv_tabs).adapter = tabAdapter
        findViewById<RecyclerView>(R.id.rv_images).adapter = imageAdapter
        tabAdapter.setOnItemClickListener { _, _, position -> selectTab(position) }
        imageAdapter.setOnItemClickListener { _, _, position -> selectScene(position) }
        collectView.setOnClickListener { viewModel.updateCollectStatus() }
        findViewById<View>(R.id.tv_pick).setOnClickListener { pickPhoto() }
        findViewById<View>(R.id.tv_make).setOnClickListener { make() }

        viewModel.observeTabList().observe(this) { showTabs(it.orEmpty()) }
        viewModel.observeVideoList().observe(this) { scenes ->
            imageAdapter.refreshData(scenes.orEmpty().toMutableList(), -1)
            selectScene(0)
        }
        viewModel.observeVideoDetail().observe(this) { detail -> detail?.let { showScene(it) } }
        viewModel.observeCollectStatus().observe(this) { collectView.isSelected = viewModel.isCollected }
        viewModel.observeImage().observe(this) { path ->
            cutoutPath = path
            // decodeFile returns null for an unreadable file, and then the cut-out view is
            // cleared.
            cutoutView.setImageBitmap(BitmapFactory.decodeFile(path))
        }
        viewModel.observeToast().observe(this) { ToastUtils2.showToast(it, this) }
        viewModel.fetchLocalTabList()
    }

    private fun showTabs(tabs: List<ImageMattingTabItem>) {
        tabAdapter.setNewData(tabs.toMutableList())
        // indexOfFirst gives -1 when no tab has the intent's class id, and coerceAtLeast turns
        // that into 0. For example, tabs with ids a, b, c and class id x select position 0.
        selectTab(tabs.indexOfFirst { it.id == viewModel.classId }.coerceAtLeast(0))
    }

    /**
     * Stores the tab's name and id on the view model before asking for its scenes; their arrival
     * then selects scene 0.
     */
    private fun selectTab(position: Int) {
        val tab = tabAdapter.getItem(position) ?: return
        tabAdapter.selectPosition(position)
        viewModel.currentTabName = tab.name
        viewModel.tabId = tab.id
        viewModel.fetchVideosByClassId(tab.id)
    }

    private fun selectScene(position: Int) {
        val scene = imageAdapter.getItem(position) ?: return
        imageAdapter.selectPosition(position)
        viewModel.selectedVideo = scene
        viewModel.fetchDetail(scene.id)
    }

    private fun showScene(detail: VideoDetailResponse) {
        // the collect call sends this id
        viewModel.resultImage = detail.id
        collectView.isSelected = detail.isCollect
        Glide.with(this).asBitmap().load(detail.coverUrl).into(sceneTarget)
    }

    /**
     * Runs in lifecycleScope because the permission check suspends until the requester answers.
     * The picker opens only when the check returns true.
     */
    private fun pickPhoto() = lifecycleScope.launch {
        // The picked file comes back in onActivityResult under REQUEST_PICK.
        if (checkStoragePermission()) SelectMaterialActivity.start(this@ImageMattingDetailActivity, 3, REQUEST_PICK)
    }

    /**
     * Suspends until one of the two callbacks resumes the shared continuation with the answer; a
     * continuation may be resumed only once.
     */
    private suspend fun checkStoragePermission(): Boolean = suspendCoroutine { continuation ->
        PermissionRequester.request(
            this, listOf(STORAGE_PERMISSION), getString(R.string.image_matting_storage_permission),
            PermissionGrantedCallback(continuation), PermissionDeniedCallback(continuation), true
        )
    }

    private fun make() {
        val cutout = cutoutPath ?: run {
            pickPhoto()
            return
        }
        val scene = sceneBitmap ?: return
        // An empty JSON from the view model ends make without doing anything.
        val info = Gson().fromJson(viewModel.toFaceMakingJson(cutout).ifEmpty { return }, FaceMakingInfo::class.java)
        if (info.needAutoUnlockAfterAd) {
            // An ad that does not reward leaves the picture unmade.
            unlockDialog = ImageMattingDetailAdDialog(this) { rewarded -> if (rewarded) makeOnScene(info, scene, cutout) }
                .apply { showPopupWindow() }
        } else {
            makeOnScene(info, scene, cutout)
        }
    }

    /** Draws the cut-out, fitted and centred, onto the scene, keeps the picture and opens its preview. */
    private fun makeOnScene(info: FaceMakingInfo, scene: Bitmap, cutoutPath: String) = lifecycleScope.launch {
        // The copy and file work run on the IO dispatcher, and the preview starts back on the main
        // thread once the path is set.
        info.privateOutputFilePath = withContext(Dispatchers.IO) {
            // Drawing on a mutable ARGB_8888 copy leaves the scene bitmap on screen unchanged.
            val made = scene.copy(Bitmap.Config.ARGB_8888, true)
            // If the cut-out file cannot be decoded, the scene is saved without it.
            BitmapFactory.decodeFile(cutoutPath)?.let { cutout ->
                val fit = Matrix()
                // CENTER scales the cut-out by the smaller of the two ratios and centres it. For
                // example, a 500x1000 cut-out on a 1000x1000 scene keeps scale 1, since min(2, 1)
                // is 1, and is placed at x 250.
                fit.setRectToRect(RectF(0f, 0f, cutout.width.toFloat(), cutout.height.toFloat()),
                    RectF(0f, 0f, made.width.toFloat(), made.height.toFloat()), Matrix.ScaleToFit.CENTER)
                Canvas(made).drawBitmap(cutout, fit, Paint(Paint.FILTER_BITMAP_FLAG))
            }
            // The file is named by the template id in the cache directory, so making the same
            // template again overwrites the earlier file.
            val file = File(cacheDir, "${info.templateId}.png")
            file.outputStream().use { made.compress(Bitmap.CompressFormat.PNG, 100, it) }
            file.path
        }
        // The preview gets the info with privateOutputFilePath set to the new file.
        TemplatePreviewActivity.start(this@ImageMattingDetailActivity, Gson().toJson(info), false, requestCode = REQUEST_PREVIEW)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful pick with data goes on; preview results and cancelled picks stop here.
        if (requestCode != REQUEST_PICK || resultCode != Activity.RESULT_OK || data == null) return
        // The LocalFile is found by scanning every extra, not by key, and the first value of that
        // type is taken.
        val file = data.extras?.keySet()?.map { data.extras?.get(it) }?.firstOrNull { it is LocalFile } as LocalFile?
        val path = file?.path?.takeIf { it.isNotEmpty() } ?: return
        // An empty path is dropped before segmentation is requested.
        viewModel.requestSegmentPortraitPic(path)
    }

    companion object {
        private const val REQUEST_PICK = 1028
        private const val REQUEST_PREVIEW = 1029
        private const val KEY_TITLE = "title"
        private const val KEY_ID = "id"
        private const val KEY_CLASS_ID = "class_id"
        private const val KEY_PREVIEW_IMAGE = "preview_image"
        private const val KEY_PREVIEW_VIDEO = "preview_video"
        private const val KEY_UI_JSON = "ui_json_url"
        private const val KEY_EXTRA_JSON = "extra_json_url"
        private const val KEY_AD_ID = "ad_id"
        private const val KEY_GROUP = "group_name"
        /**
         * From API 33, Android grants reading images through its own media permission, so newer
         * systems ask for that and older ones ask for external storage reading.
         */
        private val STORAGE_PERMISSION =
            if (Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE

        /**
         * Passes a class id and group name but no ad id. startWithParams passes an ad id but no
         * class id, so showTabs then matches a tab only if its id is null and otherwise selects
         * position 0.
         */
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
