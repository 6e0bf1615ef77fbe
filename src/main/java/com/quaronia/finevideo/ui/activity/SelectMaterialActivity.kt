package com.quaronia.finevideo.ui.activity

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.AdapterView
import android.widget.ListPopupWindow
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.quaronia.commonbusiness.consts.AdProductIdConst
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseVBActivity
import com.quaronia.finevideo.databinding.ActivitySelectMaterialBinding
import com.quaronia.finevideo.mvp.model.bean.LocalFile
import com.quaronia.finevideo.mvp.model.bean.LocalFolder
import com.quaronia.finevideo.ui.adapter.SelectMaterialAdapter
import com.quaronia.finevideo.ui.widget.dialog.TemplatePreviewDialog
import com.quaronia.finevideo.vm.SelectMaterialVM
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import top.zibin.luban.OnCompressListener
import unnamed.AdConfig3
import unnamed.AdError2
import unnamed.AdListener2
import unnamed.AdLoader2
import unnamed.AdRequest
import unnamed.AnalyticsTracker
import unnamed.CameraIntentHelper
import unnamed.FolderAdapter
import unnamed.ImageCompressor
import unnamed.PermissionRequester
import unnamed.StringDecoder
import unnamed.ToastUtils2
import unnamed.UserVipManager
import unnamed.ViewUtils2
import unnamed.dpToPx

class SelectMaterialActivity : BaseVBActivity<ActivitySelectMaterialBinding, SelectMaterialVM>(),
    AdapterView.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, View.OnClickListener {
    private val adapter: SelectMaterialAdapter by lazy {
        SelectMaterialAdapter()
    }

    private var folderAdapter: FolderAdapter? = null
    private val folderPopupWindow: ListPopupWindow by lazy {
        val app = ListPopupWindow(this)
        if (UserVipManager.needShowAd()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        app
    }

    private var adManager: AdLoader2? = null

    override fun initData() {
        viewModel.sourceType = intent.getIntExtra(StringDecoder.decode("", ""), 0)
        viewModel.showCamera = intent.getBooleanExtra(SELECTED_EXTRA_KEY, true)
        viewModel.templateId = intent.getStringExtra(STRING_EXTRA_KEY);
        binding.rvList.adapter = adapter
        viewModel.refresh();
        initAd()
    }

    override fun initListener() {
        startLoadingAnimation()
        binding.ivClose.setOnClickListener(this)
        binding.tvSelectedFolder.setOnClickListener(this)
        adapter.setOnItemChildClickListener(this)
        folderPopupWindow.setOnItemClickListener(this)
        folderPopupWindow.setOnDismissListener {
            ViewUtils2.setLeftDrawable(this, R.mipmap.ic_add_template_close_down, binding.tvSelectedFolder)
        }

        viewModel.folders.observe(this) { folders ->
            showFolders(folders)
        }
        viewModel.loading.observe(this) { loading ->
            setLoading(loading)
        }
        viewModel.selectedPath.observe(this) { path ->
            handleSelectedResult(path)
        }
    }

    private fun showFolders(folders: ArrayList<LocalFolder>) {
        folderAdapter = FolderAdapter(this, folders)

        folderPopupWindow.setModal(true)
        folderPopupWindow.setContentWidth(ScreenUtils.getScreenWidth())
        folderPopupWindow.height =
            ScreenUtils.getScreenHeight() - 217f.dpToPx(Utils.getApp()) - BarUtils.getStatusBarHeight()
        folderPopupWindow.setAnchorView(binding.clTop)
        folderPopupWindow.setAdapter(folderAdapter)
        folderPopupWindow.animationStyle = R.style.PopupAnimation
        folderPopupWindow.setBackgroundDrawable(ColorDrawable())
        val files = ArrayList<LocalFile>()
        files.addAll(mutableListOf(LocalFile(), LocalFile(), LocalFile()))
        files.addAll(folderAdapter!!.firstFolder?.localFiles!!)
        adapter.setNewData(files)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1001: photo taken with the camera
        if (requestCode == 1001) {
            cameraFile?.let {
                if (it.exists()) {
                    ImageCompressor.compress(this, it.absolutePath, compressListener)
                }
            }
        }
    }

    private var templateJob: Job? = null

    private var templatePreviewDialog: TemplatePreviewDialog? = null
    private val compressListener: OnCompressListener = object : OnCompressListener {
        override fun onStart() {
        }

        override fun onSuccess(tFile: File) {
            if (tFile.exists() && tFile.isFile) {
                selectTemplate(
                    LocalFile(
                        tFile.absolutePath,
                        tFile.length(),
                        tFile.lastModified()
                    )
                )
            }
        }

        override fun onError(e: Throwable) {
        }
    }

    override fun handleBackPressed() {
        cancelTemplate()
        setResult(Activity.RESULT_CANCELED)
        super.handleBackPressed()
        val trackInfo = AnalyticsTracker.trackInfo ?: return
        AnalyticsTracker.trackTemplateEvent(
            StringDecoder.decode("", ""),
            trackInfo,
            viewModel.sourceType
        )
    }

    private fun selectTemplate(it: LocalFile) {
        templateJob?.cancel()
        templateJob = lifecycleScope.launch {
            val success: Boolean = viewModel.prepareFile(it)
            if (success) {
                returnSelectedFile(it)
            } else {
                binding.root.post {
                    ToastUtils2.showToast(
                        StringDecoder.decode(
                            "",
                            ""
                        ), this@SelectMaterialActivity
                    )
                }
            }
        }
    }

    private fun returnSelectedFile(path: LocalFile) {
        val intent = Intent()
        intent.putExtra(StringDecoder.decode("", ""), path)
        this.setResult(Activity.RESULT_OK, intent)
        this@SelectMaterialActivity.finish()
    }

    private fun showTemplate(path: String) {
        ToastUtils2.showToast(path, this)
    }

    private fun handleSelectedResult(path: String) {
        binding.root.post {
            showTemplate(path)
        }
        if (viewModel.materialType == 12 || viewModel.materialType == 13) {
            val trackInfo = AnalyticsTracker.trackInfo ?: return
            AnalyticsTracker.trackTemplateResult(
                StringDecoder.decode("", ""),
                trackInfo,
                path,
                viewModel.sourceType
            )
        }
    }

    private var loadingAnimator: ObjectAnimator? = null
    private fun cancelTemplate() {
        templateJob?.cancel()
        templateJob = null
        viewModel.cancelLoading()
    }

    private var cameraFile: File? = null
    override fun onClick(v: View?) {
        when (v?.id) {
            com.quaronia.base.R.id.iv_close -> {
                handleBackPressed()
            }

            R.id.tv_selected_folder -> {
                if (viewModel.isBusy) return
                if (isDestroyed || isFinishing) return

                if (!folderPopupWindow.isShowing) {
                    folderPopupWindow.show()

                    ViewUtils2.setLeftDrawable(
                        this, R.mipmap.ic_add_template_close_up, binding.tvSelectedFolder
                    )
                } else {
                    folderPopupWindow.dismiss()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        adManager?.destroy()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View, pos: Int) {
        if (adapter == null) return
        val selected = adapter.getItem(pos) as LocalFile
        if (adapter is SelectMaterialAdapter) {
            when (view.id) {
                R.id.fl_camera -> {
                    if (viewModel.isBusy) return

                    PermissionRequester.request(
                        this, mutableListOf(
                            StringDecoder.decode("", ""),
                            StringDecoder.decode(
                                "",
                                ""
                            )
                        ),
                        StringDecoder.decode(
                            "",
                            ""
                        ),
                        {
                            CameraIntentHelper.createImageFile()?.let {
                                cameraFile = it;
                                CameraIntentHelper.takePhoto(this, it, 1001)
                            }
                        },
                        {},
                        true
                    )
                }

                R.id.iv_preview -> {
                    if (viewModel.isBusy) return
                    if (templatePreviewDialog == null)
                        templatePreviewDialog = TemplatePreviewDialog(this)
                    templatePreviewDialog?.setPosition(pos)
                    templatePreviewDialog?.setTemplate(adapter.getPreviewItem(selected))
                    templatePreviewDialog?.setOnSelectListener(object :
                        TemplatePreviewDialog.OnSelectListener {
                        override fun onSelect(previousPos: Int, fromUser: Boolean, path: LocalFile?) {
                            path?.let {
                                selectTemplate(it)
                            }
                        }

                    })
                    templatePreviewDialog?.setLocalFile(selected)

                    templatePreviewDialog?.show()
                }

                else -> {
                    if (viewModel.isBusy) return
                    val path = selected.path ?: return
                    ImageCompressor.compress(this, path, compressListener)
                    AnalyticsTracker.trackInfo?.let {
                        AnalyticsTracker.trackTemplateEvent(
                            StringDecoder.decode("", ""),
                            it,
                            viewModel.sourceType
                        )
                    }
                    if (viewModel.materialType == 12 || viewModel.materialType == 13) {
                        AnalyticsTracker.trackInfo?.let {
                            AnalyticsTracker.trackTemplateEvent(
                                StringDecoder.decode(
                                    "",
                                    ""
                                ),
                                it,
                                viewModel.sourceType
                            )
                        }
                    }
                }
            }
        }
    }

    private fun initAd() {
        val config = AdConfig3().apply {
            setContainer(binding.flAdContainer)
        }
        val adManager = AdLoader2(
            this,
            AdRequest(AdProductIdConst.selectMaterialFlowAdId),
            config,
            object : AdListener2 {

                override fun onAdLoaded() {
                    binding.flAdContainer.removeAllViews()
                    binding.flAdContainer.visibility = View.VISIBLE
                    this@SelectMaterialActivity.adManager?.show(this@SelectMaterialActivity)
                }

                override fun onAdError(adError: AdError2?) {
                    reportAdEvent(
                        StringDecoder.decode("", ""),
                        StringBuilder().append(StringDecoder.decode("", ""))
                            .append(adError?.code)
                            .append(StringDecoder.decode("", ""))
                            .append(adError?.message).toString()
                    )
                }

                override fun onAdFailed(reason: String?) {
                    reportAdEvent(
                        StringDecoder.decode("", ""),
                        reason
                    )
                }

                override fun onAdClosed() {
                    binding.flAdContainer.removeAllViews()
                    binding.flAdContainer.visibility = View.GONE
                }
            })
        this.adManager = adManager
        adManager.load()
        this.adManager?.show()
        reportAdEvent(StringDecoder.decode("", ""))
    }


    private fun reportAdEvent(eventName: String, failReason: String? = null) {
        AnalyticsTracker.trackAdEvent(
            eventName,
            AnalyticsTracker.trackInfo?.templateType,
            AnalyticsTracker.trackInfo?.template,
            AdProductIdConst.selectMaterialFlowAdId,
            failReason
        )
    }


    override fun onItemClick(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
        val current = folderAdapter?.getItem(pos) ?: return
        binding.tvSelectedFolder.text = current.name
        val files = ArrayList<LocalFile>()
        files.add(LocalFile())
        files.addAll(current.localFiles)
        adapter.setNewData(files)
        folderPopupWindow.dismiss()
    }

    private fun startLoadingAnimation() {
        loadingAnimator =
            ObjectAnimator.ofInt(
                binding.pbLoading,
                StringDecoder.decode("", ""),
                0,
                9900
            ).apply {
                addUpdateListener {
                    updateLoadingProgress(it)
                }
                duration = 5000L
                interpolator = AccelerateDecelerateInterpolator()
            }
    }

    // the animated value runs up to 9900, shown as a whole percentage
    private fun updateLoadingProgress(valueAnimator: ValueAnimator) {
        val progress: Int = valueAnimator.animatedValue as Int
        binding.tvLoadingProgress.text = "${(progress / (100)).toString()}%"
    }

    private val loadingRotateAnimation by lazy {
        RotateAnimation(
            0f,
            360f,
            RotateAnimation.RELATIVE_TO_SELF,
            0.5f,
            RotateAnimation.RELATIVE_TO_SELF,
            0.5f
        ).apply {
            duration = 2_000L
            repeatMode = RotateAnimation.RESTART
            repeatCount = RotateAnimation.INFINITE
            interpolator = LinearInterpolator()
        }
    }

    private fun setLoading(loading: Boolean) {
        if (loading) {
            binding.clLoading.visibility = View.VISIBLE
            loadingAnimator?.start()
        } else if (!loading) {
            loadingAnimator?.cancel()
            binding.clLoading.visibility = View.GONE
        }
    }

    companion object {
        private val SELECTED_EXTRA_KEY: String = StringDecoder.decode("", "")
        private val STRING_EXTRA_KEY: String =
            StringDecoder.decode("", "")

        fun start(
            activity: Activity,
            source: Int,
            reqCode: Int,
            isSelectable: Boolean = true,
            tId: String? = null
        ) {
            val intent = Intent()
            intent.putExtra(StringDecoder.decode("", ""), source)
            intent.putExtra(StringDecoder.decode("", ""), isSelectable)
            intent.putExtra(StringDecoder.decode("", ""), tId)
            intent.setClass(activity, SelectMaterialActivity::class.java)
            activity.startActivityForResult(intent, reqCode)
        }

        fun start(a: Activity, source: Int) {
            val intent = Intent()
            intent.putExtra(StringDecoder.decode("", ""), source)
            intent.setClass(a, SelectMaterialActivity::class.java)
            a.startActivityForResult(intent, 1028)
        }
    }
}
