package com.quaronia.finevideo.module.photosing.preview.page

import android.app.Activity
import android.content.Intent
import android.os.CountDownTimer
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.gyf.barlibrary.ImmersionBar
import com.quaronia.commonbusiness.consts.AdProductIdConst
import com.quaronia.finevideo.AppContext
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseVBActivity
import com.quaronia.finevideo.databinding.ActivityPhotoSingPreviewBinding
import com.quaronia.finevideo.module.adhelper.NiceTempAdHelper
import com.quaronia.finevideo.module.detail.face.bean.FaceMakingExportType
import com.quaronia.finevideo.module.newuser.NewUserCashMakeRewardDialog
import com.quaronia.finevideo.module.photosing.preview.vm.PhotoSingPreviewVM
import com.quaronia.finevideo.module.preview.TemplatePreviewRetainDialog
import com.quaronia.finevideo.ui.widget.dialog.TemplatePreviewShareDialog
import com.quaronia.finevideo.utils.FileUtils
import unnamed.AdFeatureSwitch
import unnamed.AnalyticsTracker
import unnamed.AppLogger
import unnamed.AppState
import unnamed.ImageLoader
import unnamed.PermissionCallback2
import unnamed.PermissionHelper
import unnamed.ShareHelper
import unnamed.StringDecoder
import unnamed.ToastUtils2
import unnamed.UserVipManager
import unnamed.intDpToPx

class PhotoSingPreviewActivity : BaseVBActivity<ActivityPhotoSingPreviewBinding, PhotoSingPreviewVM>(),
    View.OnClickListener, TemplatePreviewShareDialog.ShareListener {

    companion object {

        @JvmField
        val KEY_PRIMARY = StringDecoder.decrypt("", "")
        @JvmField
        val KEY_SECONDARY = StringDecoder.decrypt("", "")
        @JvmField
        val KEY_TERTIARY = StringDecoder.decrypt("", "")

        fun start(activity: Activity, filePath: String, isAutoPlay: Boolean, isExportDimWallpaper: Boolean = false, requestCode: Int) {
            val intent = Intent(activity, PhotoSingPreviewActivity::class.java)
            intent.putExtra(StringDecoder.decrypt("", ""), filePath)
            intent.putExtra(StringDecoder.decrypt("", ""), isAutoPlay)
            intent.putExtra(StringDecoder.decrypt("", ""), isExportDimWallpaper)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    private var countDownTimer: CountDownTimer? = null
    private var returnedFromExport = false

    private val saveAdHelper by lazy {
        NiceTempAdHelper(this, StringDecoder.decrypt("", ""))
    }

    private val playerLifecycleObserver by lazy {
        LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    viewModel.faceMakingInfo?.let {
                        binding.cvvVideo.play()
                        binding.cvvVideo.setCanPlay(true)
                    }
                }
                Lifecycle.Event.ON_PAUSE -> {
                    viewModel.faceMakingInfo?.let {
                        if (binding.cvvVideo.isPlaying()) {
                            binding.cvvVideo.pause()
                        }
                        binding.cvvVideo.setCanPlay(false)
                    }
                }
                Lifecycle.Event.ON_DESTROY -> binding.cvvVideo.release()
                else -> Unit
            }
        }
    }

    override fun initStatusBar() {
        ImmersionBar.with(this)
            .flymeOSStatusBarFontColor(R.color.white)
            .statusBarDarkFont(false)
            .transparentStatusBar()
            .keyboardEnable(true)
            .init()
    }

    override fun onBackPressedSupport() {
        // 预览广告开关关闭、用户是VIP或已有公开输出文件时，不展示挽留弹窗
        if (!AdFeatureSwitch.isPreviewAdEnabled() || UserVipManager.hasValidVip() || viewModel.hasPublicOutputFile()) {
            super.onBackPressedSupport()
        } else {
            TemplatePreviewRetainDialog(this, {
                val intent = Intent()
                intent.putExtra(StringDecoder.decrypt("", ""), true)
                setResult(Activity.RESULT_CANCELED, intent)
                super.onBackPressedSupport()
            }, {
                onSaveClicked()
            }).showPopupWindow()
        }
    }

    override fun initData() {
        viewModel.loadFromIntent(intent)
        viewModel.addPreviewExposure()
        viewModel.resetState()
        binding.tvSave.text = if (viewModel.isAutoPlay) StringDecoder.decrypt("", "") else StringDecoder.decrypt("", "")
        AnalyticsTracker.trackEvent(viewModel.eventKey, "", AnalyticsTracker.trackInfo)
        AnalyticsTracker.trackInfo?.let { AnalyticsTracker.trackEventWithInfo(StringDecoder.decrypt("", ""), it) }
        // 如果需要广告，则加载广告
        if (AdFeatureSwitch.isPreviewAdEnabled() && !UserVipManager.hasValidVip()) {
            saveAdHelper.loadAd()
            // 显示限制提示，并在保存按钮左侧加上看广告保存的图标
            binding.tvSaveLimitedTip.visibility = View.VISIBLE
            binding.tvSave.compoundDrawablePadding = 2.intDpToPx(binding.tvSave.context)
            binding.tvSave.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_dialog_template_preview_retain_watch_ad_save, 0, 0 , 0)
        }
    }

    override fun initListener() {
        binding.ivBack.setOnClickListener(this)
        binding.tvSave.setOnClickListener(this)
        binding.tvSetWallpaper.setOnClickListener(this)
        binding.tvShare.setOnClickListener(this)
        viewModel.privatePath.observe(this) {
            showPreviewMedia(it)
        }
        viewModel.error.observe(this) {
            finishWithSavedFile(it)
        }
        viewModel.saveResult.observe(this) {
            dispatchExportAction(it == true)
        }
        // 如果需要广告，则添加广告相关的回调
        if (AdFeatureSwitch.isPreviewAdEnabled() && !UserVipManager.hasValidVip()) {
            saveAdHelper.apply {
                resultCallback = { rewardVerify ->
                    if (rewardVerify) {
                        // 激励视频观看成功，则直接保存到相册
                        saveWithoutAd()
                    } else {
                        // 未达成奖励条件，则重新展示并加载广告
                        resetRewardState()
                        loadAd()
                    }
                }
                failCallback = {
                    showFailTip()
                }
                closedCallback = {
                    checkShowInteractiveAd()
                }
            }
        }
        viewModel.rewardDialog.observe(this) {
            showRewardDialog(it)
        }
        viewModel.checkNewUserCashDialog()
    }

    override fun onShareChannelSelected(channel: Int) {
        AppState.pendingSharingSplash = true
        shareToPlatform(channel, viewModel.publicOutputFilePath)
        returnedFromExport = (channel != 2008)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        data?.takeIf{
            it.hasExtra(StringDecoder.decrypt("", ""))
        }?.run {
            viewModel.previewing = getBooleanExtra(StringDecoder.decrypt("", ""), false)
        }

        when {
            requestCode == PermissionHelper.REQUEST_CODE_LIVE_WALLPAPER && resultCode == Activity.RESULT_OK -> viewModel.exportAsWallpaperPreview()
            requestCode == 1037 && resultCode == Activity.RESULT_OK -> viewModel.exportToDcim()
            requestCode == 1038 && resultCode == Activity.RESULT_OK -> viewModel.exportAsShare()
        }
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            com.teltenex.texiao.R.id.iv_back -> {
                onBackPressedSupport()
                viewModel.reportPageEvent(StringDecoder.decrypt("", ""))
                AnalyticsTracker.trackInfo?.let {
                    AnalyticsTracker.trackEventWithInfo(StringDecoder.decrypt("", ""), it, null)
                }
            }
            binding.tvSave.id -> {
                if ((viewModel.saveResult.value == true)) {
                    ToastUtils2.showToast(StringDecoder.decrypt("", ""), this)
                } else {
                    onSaveClicked()
                }
            }
            binding.tvSetWallpaper.id -> {
                viewModel.exportAsWallpaper()
                viewModel.reportPageEvent(StringDecoder.decrypt("", ""))
                AnalyticsTracker.trackInfo?.let {
                    AnalyticsTracker.trackEventWithInfo(StringDecoder.decrypt("", ""), it, null)
                }
            }
            R.id.tv_share -> {
                viewModel.reportPageEvent(StringDecoder.decrypt("", ""))
                AnalyticsTracker.trackInfo?.let {
                    AnalyticsTracker.trackEventWithInfo(StringDecoder.decrypt("", ""), it, null)
                }
                viewModel.exportAsShare()
            }
            else -> {
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
    }

    override fun onPause() {
        super.onPause()
        viewModel.canExport = false
    }

    override fun onResume() {
        super.onResume()
        viewModel.canExport = true
        if (returnedFromExport && FileUtils.isFileExists(viewModel.publicOutputFilePath)) {
            returnedFromExport = false
            AppState.splashAdReady = false
            onExportDone()
        }
    }

    /**
     * 显示预览媒体（视频或图片）
     */
    private fun showPreviewMedia(path: String) {
        if (viewModel.isAutoPlay) {
            lifecycle.addObserver(playerLifecycleObserver)
            binding.cvvVideo.setMuteMode(false)
            binding.cvvVideo.setVideoPath(path)
            binding.cvvVideo.setAutoPlay(true)
            binding.ivCover.visibility = View.GONE
            binding.cvvVideo.visibility = View.VISIBLE
        } else {
            ImageLoader.loadImagePlain(this, path, binding.ivCover)
            binding.ivCover.visibility = View.VISIBLE
            binding.cvvVideo.visibility = View.GONE
        }
    }

    /**
     * 检查并展示互动插屏广告
     */
    private fun checkShowInteractiveAd() {
        if (!UserVipManager.isAdEnabled()) {
            return
        }
        // 加载广告
        val currentActivity = ActivityUtils.getTopActivity()
        val adPositionId = StringDecoder.decrypt("", "")
        NiceTempAdHelper(currentActivity, adPositionId)
            .also { helper ->
                AppLogger.d(
                    StringDecoder.decrypt("", ""),
                    StringDecoder.decrypt("", "") + currentActivity
                )
                helper.showAd(callback = {
                    true
                })
                helper.resultCallback = {
                    helper.destroy()
                }
            }
    }

    /**
     * 不依赖广告的直接保存到本地相册
     */
    private fun saveWithoutAd() {
        viewModel.reportPageEvent(StringDecoder.decrypt("", ""))
        AnalyticsTracker.trackInfo?.let {
            AnalyticsTracker.trackEventWithInfo(StringDecoder.decrypt("", ""), it, null)
        }
        viewModel.exportToDcim()
    }

    /**
     * 调用保存视频
     */
    private fun onSaveClicked() {
        // 预览广告开关开启且用户不是VIP时，先展示激励广告
        if (AdFeatureSwitch.isPreviewAdEnabled() && !UserVipManager.hasValidVip()) {
            saveAdHelper.showAd {
                if (it) {
                    ToastUtils2.showToast(StringDecoder.decrypt("", ""), this@PhotoSingPreviewActivity)
                } else {
                    ToastUtils2.showToast(StringDecoder.decrypt("", ""), this@PhotoSingPreviewActivity)
                }
                true
            }
        } else {
            saveWithoutAd()
        }
    }

    private fun onWallpaperSetResult(success: Boolean) {
        if (success) {
            ToastUtils2.showToast(StringDecoder.decrypt("", ""), AppContext.instance)
            AnalyticsTracker.recordSave(viewModel.eventKey)
            AppState.splashAdReady = false
            onExportDone()
        } else {
            ToastUtils2.showToast(StringDecoder.decrypt("", ""), AppContext.instance)
        }
    }

    /**
     * 分发导出后续动作
     */
    private fun dispatchExportAction(success: Boolean) {
        if (!success) return
        when (viewModel.exportType) {
            FaceMakingExportType.STORE_TO_DCIM -> {
                ToastUtils2.showToast(StringDecoder.decrypt("", ""), AppContext.instance)
                onExportDone()
            }
            FaceMakingExportType.SHARE -> TemplatePreviewShareDialog(this, this).show()
            FaceMakingExportType.SET_WALLPAPER -> {
                if (PermissionHelper.isLiveWallpaperActive(this)) {
                    ARouter.getInstance().build(StringDecoder.decrypt("", ""))
                        .withString(StringDecoder.decrypt("", ""), AdProductIdConst.splashHotStartWallpaperAdId)
                        .navigation()
                } else {
                    AppState.pendingWallpaperSplash = true
                }
                PermissionHelper.setWallpaper(viewModel.privateOutputFilePath, true, this, object : PermissionCallback2 {
                    override fun onResult(granted: Boolean) {
                        onWallpaperSetResult(granted)
                    }
                })
            }
            FaceMakingExportType.SET_WALLPAPER_THOUGH_PREVIEW -> onWallpaperSetResult(true)
            else -> {}
        }
    }

    private fun finishWithSavedFile(path: String) {
        ToastUtils2.showToast(path, AppContext.instance)
        finish()
    }

    /**
     * 导出完成后的统一入口
     */
    private fun onExportDone() {
        when (viewModel.exportType) {
            FaceMakingExportType.STORE_TO_DCIM -> viewModel.trackEventOrDefault(StringDecoder.decrypt("", ""))
            FaceMakingExportType.SHARE -> {
                ToastUtils2.showToast(StringDecoder.decrypt("", ""), AppContext.instance)
                viewModel.trackEventOrDefault(StringDecoder.decrypt("", ""))
            }
            else -> Unit
        }
    }

    private fun shareToPlatform(channel: Int, outputFilePath: String) {
        when (channel) {
            2008 -> {
                if (viewModel.isAutoPlay) {
                    ShareHelper.listShareActivities(this, outputFilePath, getString(R.string.text_share_video))
                } else {
                    ShareHelper.shareImageWithChooser(this, outputFilePath, getString(R.string.text_share_video))
                }
            }
            2002 -> {
                if (viewModel.isAutoPlay) {
                    ShareHelper.launchFirstPlatformApp(this)
                } else {
                    ShareHelper.shareFileToFourthPlatformAction(this, outputFilePath, getString(R.string.text_share_video))
                }
                viewModel.reportEvent(StringDecoder.decrypt("", ""))
            }
            2001 -> {
                if (viewModel.isAutoPlay) {
                    ShareHelper.shareFileToFirstTarget(this, outputFilePath, getString(R.string.text_share_video))
                } else {
                    ShareHelper.shareFileToFifthTarget(this, outputFilePath, getString(R.string.text_share_video))
                }
                viewModel.reportEvent(StringDecoder.decrypt("", ""))
            }
            2005 -> {
                if (viewModel.isAutoPlay) {
                    ShareHelper.shareFileToSecondPlatform(this, outputFilePath, getString(R.string.text_share_video))
                } else {
                    ShareHelper.shareToFifthPlatform(this, outputFilePath, getString(R.string.text_share_video))
                }
                viewModel.reportEvent(StringDecoder.decrypt("", ""))
            }
            2004 -> {
                ShareHelper.shareFileToFifthPlatform(this, outputFilePath, getString(R.string.text_share_video))
                viewModel.reportEvent(StringDecoder.decrypt("", ""))
            }
            2003 -> {
                if (viewModel.isAutoPlay) {
                    ShareHelper.shareFileToFourthTarget(this, outputFilePath, getString(R.string.text_share_video))
                } else {
                    ShareHelper.shareToSecondPlatform(this, outputFilePath, getString(R.string.text_share_video))
                }
                viewModel.reportEvent(StringDecoder.decrypt("", ""))
            }
            else -> Unit
        }
    }

    /**
     * 展示新用户现金奖励弹窗
     */
    private fun showRewardDialog(rewardAmount: String) {
        NewUserCashMakeRewardDialog(this, rewardAmount).showPopupWindow()
    }

}
