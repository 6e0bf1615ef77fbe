package com.quaronia.finevideo.module.preview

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
import com.quaronia.finevideo.databinding.ActivityTemplatePreviewBinding
import com.quaronia.finevideo.module.adhelper.NiceTempAdHelper
import com.quaronia.finevideo.module.completed.CompletedActivity
import com.quaronia.finevideo.module.detail.face.bean.FaceMakingExportType
import com.quaronia.finevideo.module.newuser.NewUserCashMakeRewardDialog
import com.quaronia.finevideo.module.preview.vm.TemplatePreviewVM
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

class TemplatePreviewActivity :
    BaseVBActivity<ActivityTemplatePreviewBinding, TemplatePreviewVM>(),
    View.OnClickListener, TemplatePreviewShareDialog.ShareListener {

    private val adHelper by lazy {
        NiceTempAdHelper(this, StringDecoder.decode("", ""))
    }

    override fun onBackPressedSupport() {
        if (!AdFeatureSwitch.isInteractiveAdOn() || UserVipManager.hasValidVip()) {
            super.onBackPressedSupport()
            return
        }
        TemplatePreviewRetainDialog(
            this,
            onGiveUpClicked = {
                setResult(Activity.RESULT_CANCELED, Intent().apply {
                    putExtra(StringDecoder.decode("", ""), true)
                })
                super.onBackPressedSupport()
            },
            onSaveClicked = {
                onSaveClicked()
            }
        ).showPopupWindow()
    }

    override fun initData() {
        viewModel.loadFromIntent(intent)
        viewModel.addExposureNum()
        viewModel.releaseResources()
        binding.tvSave.text = if (viewModel.fromPreviewList) {
            StringDecoder.decode("", "")
        } else {
            StringDecoder.decode("", "")
        }
        val trackInfo = AnalyticsTracker.run {
            initTrack(viewModel.trackEvent, "", this.trackInfo)
            this.trackInfo
        }
        trackInfo?.run {
            AnalyticsTracker.trackEvent(
                StringDecoder.decode("", ""),
                this
            )
        }

        if (AdFeatureSwitch.isInteractiveAdOn() && !UserVipManager.hasValidVip()) {
            adHelper.putHeaderTipIfEnabled()
            adHelper.loadAd()
            // 保存按钮固定显示底部提示文本
            binding.tvSaveLimitedTip.visibility = View.VISIBLE
            // 保存按钮固定显示广告图标
            binding.tvSave.apply {
                compoundDrawablePadding = 2.intDpToPx(context)
                setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_dialog_template_preview_retain_watch_ad_save, 0, 0, 0)
            }
        }
    }

    override fun initListener() {
        binding.ivBack.setOnClickListener(this)
        binding.tvSave.setOnClickListener(this)
        binding.tvSetWallpaper.setOnClickListener(this)
        binding.tvShare.setOnClickListener(this)
        viewModel.previewPath.observe(this) { path ->
            showPreviewMedia(path)
        }
        viewModel.errorMessage.observe(this) { message ->
            onSaveCompleted(message)
        }
        viewModel.saveResult.observe(this) { success ->
            handleExportResult(success)
        }
        if (AdFeatureSwitch.isInteractiveAdOn() && !UserVipManager.hasValidVip()) {
            adHelper.resultCallback = { rewarded ->
                if (rewarded) proceedSave() else {
                    adHelper.resetRewardState()
                    adHelper.loadAd()
                }
            }
            adHelper.failCallback = {
                adHelper.showFailTip()
            }
            adHelper.closedCallback = {
                checkShowInteractiveAd()
            }
        }
        viewModel.pathData.observe(this) { infoJson ->
            showCashRewardDialog(infoJson)
        }
        viewModel.checkMaterialCashReward()
    }

    override fun initStatusBar() {
        ImmersionBar.with(this)
            .flymeOSStatusBarFontColor(R.color.white)
            .statusBarDarkFont(false)
            .transparentStatusBar()
            .keyboardEnable(true)
            .init()
    }

    override fun onShareChannelSelected(channelFlag: Int) {
        AppState.pendingSharingSplash = true
        shareVideo(channelFlag, viewModel.getPublicFilePath())
        needsExportOnResume = channelFlag != 2008
    }

    // From the preview list the video is played, otherwise only the cover image is shown
    private fun showPreviewMedia(path: String) {
        if (viewModel.fromPreviewList) {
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

    private fun onSaveCompleted(message: String) {
        ToastUtils2.showToast(message, AppContext.requireContext())
        finish()
    }

    companion object {
        @JvmField
        val EXTRA_SOURCE = StringDecoder.decode("", "")
        @JvmField
        val EXTRA_PATH = StringDecoder.decode("", "")
        @JvmField
        val EXTRA_SHOW_AD = StringDecoder.decode("", "")

        fun start(activity: Activity, urlPath: String, fromPreviewList: Boolean, resetTemplateInfo: Boolean = false, requestCode: Int) {
            val intent = Intent(activity, TemplatePreviewActivity::class.java).apply {
                putExtra(StringDecoder.decode("", ""), urlPath)
                putExtra(StringDecoder.decode("", ""), fromPreviewList)
                putExtra(StringDecoder.decode("", ""), resetTemplateInfo)
            }
            activity.startActivityForResult(intent, requestCode)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null && data.hasExtra(StringDecoder.decode("", ""))) {
            viewModel.purchased = data.getBooleanExtra(StringDecoder.decode("", ""), false)
        }
        if (requestCode == PermissionHelper.REQUEST_CODE_LIVE_WALLPAPER && resultCode == Activity.RESULT_OK) {
            viewModel.setWallpaperThroughPreview()
            return
        }
        if (requestCode == 1037 && resultCode == Activity.RESULT_OK) {
            viewModel.exportToDcim()
            return
        }
        if (requestCode == 1038 && resultCode == Activity.RESULT_OK) {
            viewModel.shareVideo()
        }
    }

    private var needsExportOnResume = false

    private var countDownTimer: CountDownTimer? = null

    override fun onClick(v: View?) {
        when (v?.id) {
            com.teltenex.texiao.R.id.iv_back -> {
                onBackPressedSupport()
                viewModel.trackPath(StringDecoder.decode("", ""))
                AnalyticsTracker.trackInfo?.run {
                    AnalyticsTracker.trackEvent(
                        StringDecoder.decode("", ""),
                        this,
                        null
                    )
                }
            }

            binding.tvSave.id -> {
                onSaveClicked()
            }

            R.id.tv_set_wallpaper -> {
                viewModel.setAsWallpaper()
                viewModel.trackPath(StringDecoder.decode("", ""))
                AnalyticsTracker.trackInfo?.run {
                    AnalyticsTracker.trackEvent(
                        StringDecoder.decode("", ""),
                        this,
                        null
                    )
                }
            }
            R.id.tv_share -> {
                viewModel.trackPath(StringDecoder.decode("", ""))
                AnalyticsTracker.trackInfo?.run {
                    AnalyticsTracker.trackEvent(
                        StringDecoder.decode("", ""),
                        this,
                        null
                    )
                }
                viewModel.shareVideo()
            }

        }
    }

    private val playerLifecycleObserver by lazy {
        LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    binding.cvvVideo.run {
                        if (viewModel.makingInfo != null) {
                            play()
                            setCanPlay(true)
                        }
                    }
                }

                Lifecycle.Event.ON_PAUSE -> {
                    if (viewModel.makingInfo != null) {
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

    private fun shareVideo(channelFlag: Int, path: String) {
        when (channelFlag) {
            2001 -> {
                if (viewModel.fromPreviewList) {
                    ShareHelper.shareFileToFirstTarget(this, path, getString(R.string.text_share_video))
                } else {
                    ShareHelper.shareFileToFifthTarget(this, path, getString(R.string.text_share_video))
                }
                viewModel.reportPreviewEvent(StringDecoder.decode("", ""))
            }

            2002 -> {
                if (viewModel.fromPreviewList) {
                    ShareHelper.launchFirstPlatformApp(this)
                } else {
                    ShareHelper.shareFileToFourthPlatformAction(this, path, getString(R.string.text_share_video))
                }
                viewModel.reportPreviewEvent(StringDecoder.decode("", ""))
            }

            2003 -> {
                if (viewModel.fromPreviewList) {
                    ShareHelper.shareFileToFourthTarget(this, path, getString(R.string.text_share_video))
                } else {
                    ShareHelper.shareToSecondPlatform(this, path, getString(R.string.text_share_video))
                }
                viewModel.reportPreviewEvent(StringDecoder.decode("", ""))
            }

            2004 -> {
                ShareHelper.shareFileToFifthPlatform(this, path, getString(R.string.text_share_video))
                viewModel.reportPreviewEvent(StringDecoder.decode("", ""))
            }

            2005 -> {
                if (viewModel.fromPreviewList) {
                    ShareHelper.shareFileToSecondPlatform(this, path, getString(R.string.text_share_video))
                } else {
                    ShareHelper.shareToFifthPlatform(this, path, getString(R.string.text_share_video))
                }
                viewModel.reportPreviewEvent(StringDecoder.decode("", ""))
            }

            2008 -> {
                if (viewModel.fromPreviewList) {
                    ShareHelper.listShareActivities(this, path, getString(R.string.text_share_video))
                } else {
                    ShareHelper.shareImageWithChooser(this, path, getString(R.string.text_share_video))
                }
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
    }

    override fun onPause() {
        super.onPause()
        viewModel.autoPlayEnabled = false
    }

    override fun onResume() {
        super.onResume()
        viewModel.autoPlayEnabled = true
        if (needsExportOnResume && FileUtils.isFileExists(viewModel.getPublicFilePath())) {
            AppState.splashAdReady = false
            openCompletedPage()
        }
    }

    private fun checkShowInteractiveAd() {
        if (!UserVipManager.isAdEnabled()) return
        val activity = ActivityUtils.getTopActivity()
        val tempAdHelper = NiceTempAdHelper(activity, StringDecoder.decode("", ""))
        AppLogger.log(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "") + activity
        )

        tempAdHelper.showAd {
            true
        }
        tempAdHelper.resultCallback = {
            tempAdHelper.destroy()
        }
    }

    private fun proceedSave() {
        viewModel.trackPath(StringDecoder.decode("", ""))
        AnalyticsTracker.trackInfo?.run {
            AnalyticsTracker.trackEvent(
                StringDecoder.decode("", ""),
                this,
                null
            )
        }
        viewModel.exportToDcim()
    }

    private fun onSaveClicked() {
        if (AdFeatureSwitch.isInteractiveAdOn() && !UserVipManager.hasValidVip()) {
            adHelper.showAd { rewarded ->
                if (rewarded) {
                    ToastUtils2.showToast(StringDecoder.decode("", ""), this)
                } else {
                    ToastUtils2.showToast(
                        StringDecoder.decode("", ""),
                        this
                    )
                }
                true
            }
        } else {
            proceedSave()
        }
    }

    private fun handleExportResult(success: Boolean) {
        if (!success) return
        when (viewModel.exportType) {
            FaceMakingExportType.STORE_TO_DCIM -> {
                ToastUtils2.showToast(
                    StringDecoder.decode("", ""),
                    AppContext.requireContext()
                )
                openCompletedPage()
            }
            FaceMakingExportType.SHARE -> {
                TemplatePreviewShareDialog(this, this).show()
            }

            FaceMakingExportType.SET_WALLPAPER -> {
                if (PermissionHelper.isLiveWallpaperActive(this)) {
                    ARouter.getInstance()
                        .build(StringDecoder.decode("", ""))
                        .withString(
                            StringDecoder.decode("", ""),
                            AdProductIdConst.splashHotStartWallpaperAdId
                        )
                        .navigation()
                } else {
                    AppState.pendingWallpaperSplash = true
                }
                PermissionHelper.setWallpaper(
                    viewModel.getPrivateFilePath(),
                    mute = true,
                    this,
                    object : PermissionCallback2 {
                        override fun onResult(granted: Boolean) {
                            handleWallpaperResult(granted)
                        }
                    })
            }

            FaceMakingExportType.SET_WALLPAPER_THOUGH_PREVIEW -> {
                handleWallpaperResult(true)
            }

            else -> {}
        }
    }

    private fun handleWallpaperResult(granted: Boolean) {
        if (granted) {
            ToastUtils2.showToast(
                StringDecoder.decode("", ""),
                AppContext.requireContext()
            )
            AnalyticsTracker.reportExport(viewModel.trackEvent)
            AppState.splashAdReady = false
            openCompletedPage()
        } else {
            ToastUtils2.showToast(
                StringDecoder.decode("", ""),
                AppContext.requireContext()
            )
        }
    }

    private fun openCompletedPage() {
        val infoJson = viewModel.getInfoJson()
        when (viewModel.exportType) {
            FaceMakingExportType.STORE_TO_DCIM -> {
                viewModel.trackExportEvent(StringDecoder.decode("", ""))
            }

            FaceMakingExportType.SHARE -> {
                viewModel.trackExportEvent(StringDecoder.decode("", ""))
            }

            else -> {}
        }
        CompletedActivity.start(
            this,
            infoJson,
            fromPreviewPage = viewModel.fromPreviewList,
            templateId = viewModel.getTemplateId(),
            templateType = viewModel.getTemplateType()
        )
        finish()
    }

    private fun showCashRewardDialog(infoJson: String) {
        NewUserCashMakeRewardDialog(this, infoJson).showPopupWindow()
    }
}
