package com.quaronia.finevideo.ui.activity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import com.aliyun.vodplayer.media.IAliyunVodPlayer
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.ToastUtils
import com.quaronia.commonbusiness.consts.AdProductIdConst
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseVBActivity
import com.quaronia.finevideo.common.ad.AdState
import com.quaronia.finevideo.databinding.ActivityAiEffectPreviewBinding
import com.quaronia.finevideo.http.bean.AIEffectClassifyInfoItem
import com.quaronia.finevideo.module.adhelper.NiceTempAdHelper
import com.quaronia.finevideo.module.user.vip.ui.VipSubscribePlanDialog
import com.quaronia.finevideo.module.videoeffect.VideoEffectTrackInfo
import com.quaronia.finevideo.mvp.model.bean.LocalFile
import com.quaronia.finevideo.utils.FileUtils
import com.quaronia.finevideo.vm.AIEffectPreviewVM
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import unnamed.AdConfig3
import unnamed.AdError2
import unnamed.AdFeatureSwitch
import unnamed.AdListener2
import unnamed.AdLoader2
import unnamed.AdRequest
import unnamed.AdStateHolder
import unnamed.AnalyticsTracker
import unnamed.AppLogger
import unnamed.ImageLoader
import unnamed.LoadingTipViews
import unnamed.PermissionRequester
import unnamed.PreviewNavigator
import unnamed.StringDecoder
import unnamed.StringUtils
import unnamed.TipLogger
import unnamed.ToastUtils2
import unnamed.UserVipManager
import unnamed.intDpToPx

/**
 * AI 特效预览页。
 *
 * 展示特效预览内容，并根据会员状态、锁定类型与广告状态处理试用流程。
 */
class AIEffectPreviewActivity : BaseVBActivity<ActivityAiEffectPreviewBinding, AIEffectPreviewVM>() {

    private var tryoutStarted = false
    private var adHelper: AdLoader2? = null
    private val adState = AdStateHolder()

    private val lifecycleObserver = LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> binding.viewPlayer.resume()
            Lifecycle.Event.ON_PAUSE -> binding.viewPlayer.pause()
            Lifecycle.Event.ON_DESTROY -> binding.viewPlayer.release()
            else -> { /** 不处理其他生命周期 */ }
        }
    }

    companion object {
        @JvmField
        val TAG = StringDecoder.decode("", "")

        /**
         * 跳转到AIEffectPreviewActivity
         */
        fun startWithList(context: Context, classifyList: List<AIEffectClassifyInfoItem>, specifyClassifyUrl: String, actionType: Int = 0) {
            val intent = android.content.Intent()

            intent.putParcelableArrayListExtra(
                StringDecoder.decode("", ""),
                ArrayList(classifyList.toList())
            )
            intent.putExtra(StringDecoder.decode("", ""), specifyClassifyUrl)
            intent.putExtra(StringDecoder.decode("", ""), actionType)

            intent.setClass(context, AIEffectPreviewActivity::class.java)
            context.startActivity(intent)
        }

        /**
         * 跳转到AIEffectPreviewActivity
         */
        fun startWithPositions(context: Context, actionCategory: Int, actionType: Int = 0) {
            val intent = android.content.Intent()

            intent.putExtra(StringDecoder.decode("", ""), actionCategory)
            intent.putExtra(StringDecoder.decode("", ""), actionType)

            intent.setClass(context, AIEffectPreviewActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initListener() {
        binding.flBottomBtn.setOnClickListener(::onBottomButtonClick)
        binding.tbTitle.tbToolbar.setNavigationOnClickListener(::onBackButtonClick)
    }

    /**
     * 点击底部按钮。
     *
     * 上报埋点后请求权限，权限通过后处理主按钮逻辑。
     */
    fun onBottomButtonClick(view: View) {
        trackPreviewExposure()
        lifecycleScope.launch {
            val hasPermission = checkPermission()
            if (!hasPermission) return@launch

            handlePrimaryAction()
        }
    }

    /**
     * 点击toolbar返回按钮：关闭页面并上报事件。
     */
    fun onBackButtonClick(view: View?) {
        finish()
        AnalyticsTracker.trackEvent(
            StringDecoder.decode("", ""),
            VideoEffectTrackInfo.toTrackParams(viewModel.trackInfo),
            null
        )
    }

    override fun initData() {
        viewModel.parseIntent(intent)
        viewModel.applySpecifiedClassify()

        /** 先以特效类别作为标题 */
        binding.tbTitle.tvToolbarTitle.text = viewModel.actionCategory
        setPreviewView()
        setupAdBottomButton()

        val exposureEvent = if (viewModel.hasSpecifiedClassify()) {
            StringDecoder.decode("", "")
        } else {
            StringDecoder.decode("", "")
        }
        AnalyticsTracker.trackEvent(exposureEvent, VideoEffectTrackInfo.toTrackParams(viewModel.trackInfo), null)
    }

    /**
     * 选择素材后跳转到对应的处理页面。
     */
    private fun openLocalFile(file: LocalFile) {
        if (viewModel.actionType2 == 7) {
            PreviewNavigator.startWithExtras(this@AIEffectPreviewActivity, file, viewModel.trackInfo, "", "")
        } else {
            PreviewNavigator.startWithAction(
                this@AIEffectPreviewActivity,
                viewModel.actionType2,
                file,
                viewModel.trackInfo,
                viewModel.classifyList,
                viewModel.specifyClassifyUrl
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1028) {
            if (resultCode == RESULT_OK && data?.hasExtra(StringDecoder.decode("", "")) == true) {
                openLocalFile(data.getSerializableExtra(StringDecoder.decode("", "")) as LocalFile)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (adHelper != null) {
            adHelper?.destroy()
        }
    }

    /**
     * 加载激励视频广告，并根据广告回调更新状态与提示。
     */
    fun loadAd() {
        adHelper?.destroy()
        reportAdEvent(StringDecoder.decode("", ""))
        adState.setState(AdState.PREPARING)

        adHelper = AdLoader2(
            this,
            AdRequest(AdProductIdConst.commonVideoAdId),
            AdConfig3(),
            object : AdListener2 {
                override fun onAdLoaded() {
                    AppLogger.info(viewModel.tag, StringDecoder.decode("", ""))
                    adState.setState(AdState.LOADED)
                }

                override fun onAdFailed(message: String?) {
                    reportAdEvent(StringDecoder.decode("", ""), message)
                    AppLogger.info(viewModel.tag, StringDecoder.decode("", "") + message)
                    adState.setState(AdState.LOAD_FAILED)
                }

                override fun onVideoStopped() {
                    AppLogger.info(viewModel.tag, StringDecoder.decode("", ""))
                    adState.setState(AdState.VIDEO_FINISHED)
                    setAdShowSideTipView(true)
                    setAdShowCenterTipView(true)
                    setAdHeaderRewardTipView(true)
                }

                override fun onAdShow() {
                    AppLogger.info(viewModel.tag, StringDecoder.decode("", ""))
                    adState.setState(AdState.SHOWED)
                    setAdShowSideTipView()
                    setAdShowCenterTipView()
                    setAdHeaderRewardTipView()
                    checkShowInteractiveAd()
                }

                override fun onAdShowFailed() {
                    AppLogger.info(viewModel.tag, StringDecoder.decode("", ""))
                    ToastUtils.showShort(StringDecoder.decode("", ""))
                    adState.setState(AdState.SHOW_FAILED)
                }

                override fun onAdClosed() {
                    AppLogger.info(viewModel.tag, StringDecoder.decode("", ""))
                    adState.setState(AdState.CLOSED)
                    setAdShowSideTipView(true)
                    setAdShowCenterTipView(true)
                    setAdHeaderRewardTipView(true)
                    startTryoutIfAdWatched()
                }

                override fun onVideoComplete() {
                    AppLogger.info(viewModel.tag, StringDecoder.decode("", ""))
                    adState.setState(AdState.VIDEO_FINISHED)
                    setAdShowSideTipView(true)
                    setAdShowCenterTipView(true)
                    setAdHeaderRewardTipView(true)
                }

                override fun onRewardGranted() {
                    setAdHeaderRewardTipView(true)
                }

                override fun onSkippedVideo() {
                    adState.setSkippedVideo(true)
                    AppLogger.info(viewModel.tag, StringDecoder.decode("", ""))
                }

                override fun onAdError(error: AdError2?) {
                    reportAdEvent(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "") + error?.code + StringDecoder.decode("", "") + error?.message
                    )
                    setAdShowSideTipView(true)
                    setAdShowCenterTipView(true)
                    setAdHeaderRewardTipView(true)
                }


            }
        )

        adState.setState(AdState.LOADING)
        adHelper?.load()
    }

    /** 重新加载广告 */
    private fun retryAdIfNotReady() {
        AppLogger.info(viewModel.tag, StringDecoder.decode("", ""))
        if (adHelper?.isReady() != true) {
            adHelper?.destroy()
            loadAd()
            AppLogger.info(viewModel.tag, StringDecoder.decode("", ""))
        }
    }

    /**
     * 进入素材选择页，并标记已开始试用。
     */
    fun startTryout() {
        /** 标记已开始试用 */
        tryoutStarted = true
        ToastUtils2.show(R.string.toast_start_tryout_vip_template, this)
        SelectMaterialActivity.start(this, viewModel.actionType2)
    }

    /**
     * 按广告状态显示或移除顶部奖励提示。
     */
    private fun setAdHeaderRewardTipView(isAdClosed: Boolean = false) {
        if (!AdFeatureSwitch.isEnabled()) return
        lifecycleScope.launch {
            val tag = this@AIEffectPreviewActivity.javaClass.simpleName + StringDecoder.decode("", "")
            if (isAdClosed) {
                TipLogger.dismiss(tag)
            } else {
                TipLogger.showTip(tag)
            }
        }
    }

    /**
     * 广告展示时在页面中央弹出提示，2.5 秒后自动移除；广告结束时直接移除。
     */
    private fun setAdShowCenterTipView(isAdClosed: Boolean = false) {
        lifecycleScope.launch {
            val tag = this@AIEffectPreviewActivity.javaClass.simpleName + StringDecoder.decode("", "")
            if (isAdClosed) {
                TipLogger.dismiss(tag)
            } else {
                val centerLayoutParams = LoadingTipViews.createOverlayLayoutParams(this@AIEffectPreviewActivity)
                val inflater = LayoutInflater.from(ActivityUtils.getTopActivity())
                val centerTipsView = LoadingTipViews.inflateLoadingTip(inflater)
                TipLogger.show(tag, centerTipsView, centerLayoutParams)
                delay(2500)
                TipLogger.dismiss(tag)
            }
        }
    }

    /**
     * 广告展示时显示侧边提示，广告结束时移除。
     */
    private fun setAdShowSideTipView(isAdClosed: Boolean = false) {
        lifecycleScope.launch {
            val tag = this@AIEffectPreviewActivity.javaClass.simpleName + StringDecoder.decode("", "")
            if (isAdClosed) {
                TipLogger.dismiss(tag)
            } else {
                TipLogger.showWithText(StringDecoder.decode("", ""), tag)
            }
        }
    }

    /**
     * 广告关闭后：已获得广告结果或无需限时观看时启动试用，否则提示并重新加载广告
     */
    private fun startTryoutIfAdWatched() {
        val hasAdResult = adHelper?.getResult()?.isCompleted() == true
        if (hasAdResult || !adState.isUnfinished()) {
            startTryout()
            return
        }

        ToastUtils2.show(getString(R.string.ad_has_not_watch_finished_cannot_use), this@AIEffectPreviewActivity)
        retryAdIfNotReady()
    }

    /**
     * 满足条件时在栈顶页面加载并展示插屏广告。
     */
    private fun checkShowInteractiveAd() {
        if (!UserVipManager.isInteractiveAdEnabled()) return
        val topActivity = ActivityUtils.getTopActivity()
        val adType = StringDecoder.decode("", "")
        val interactiveAdHelper = NiceTempAdHelper(topActivity, adType)
        AppLogger.info(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "") + topActivity
        )
        interactiveAdHelper.loadedCallback = { interactiveAdHelper.showAd() }
        interactiveAdHelper.loadAd()
    }

    /**
     * 请求所需权限并返回授权结果。
     */
    private suspend fun checkPermission(): Boolean = suspendCoroutine { continuation ->
        PermissionRequester.request(
            this@AIEffectPreviewActivity,
            StringUtils.asList(StringDecoder.decode("", "")),
            StringDecoder.decode(
                "",
                ""
            ),
            { /** 授权成功 */
                continuation.resume(true)
            },
            { /** 授权失败 */
                continuation.resume(false)
            },
            notifyAgain = true,
        )
    }

    /**
     * 处理AI特效预览页底部主按钮点击 - 按锁定类型做不同处理：
     *   0 直接进入
     *   1 满足首次试用条件时直接进入，否则走广告
     *   2 弹VIP订阅弹窗
     *   4 跳转会员页
     */
    private fun handlePrimaryAction() {
        /** 已是会员、已开始试用或未指定分类时直接进入 */
        if (UserVipManager.hasValidVip() || tryoutStarted || !viewModel.hasSpecifiedClassify()) {
            startTryout()
            return
        }

        when (viewModel.lockType) {
            0 -> {
                /** 直接进入 */
                startTryout()
            }
            1 -> {
                /** 满足首次试用条件时直接进入，否则走广告 */
                if (adState.isFirstTry() && !adState.isUnfinished()) {
                    startTryout()
                } else {
                    handleAdButtonClick()
                }
            }
            2 -> {
                /** 弹VIP订阅弹窗 */
                showSubscribeVipDialog()
            }
            4 -> {
                /** 跳转会员页 */
                val intent = Intent()
                intent.putExtra(StringDecoder.decode("", ""), viewModel.actionCategory)
                intent.putExtra(StringDecoder.decode("", ""), viewModel.actionCategory)
                intent.putExtra(StringDecoder.decode("", ""), true)
                intent.putExtra(StringDecoder.decode("", ""), viewModel.actionType2)
                intent.setClass(this, VipActivity::class.java)
                startActivity(intent)
            }
        }
    }

    /**
     * 处理广告按钮点击：
     * - 已加载：展示广告
     * - 已关闭：再次展示广告
     * - 加载中：提示稍后
     * - 其他：提示并重新加载
     */
    private fun handleAdButtonClick() {
        adHelper?.cancel()

        when (adState.getState()) {
            AdState.LOADED -> {
                AppLogger.info(
                    viewModel.tag,
                    StringDecoder.decode(
                        "",
                        ""
                    )
                )
                adHelper?.show(this)
            }

            AdState.CLOSED -> {
                /** 广告关闭，直接重新展示一次即可 */
                adHelper?.show(this)
            }

            else -> {
                val message = if (adState.getState() == AdState.LOADING) {
                    this@AIEffectPreviewActivity.getString(R.string.loading_plz_wait)
                } else {
                    loadAd()
                    this@AIEffectPreviewActivity.getString(R.string.ad_load_failed_reloading_plz_wait)
                }
                ToastUtils.showShort(message)
            }
        }
    }

    /**
     * 设置预览区域内容。
     *
     * 指定分类时展示分类背景图与名称，否则按特效类型展示预览图或预览视频。
     */
    private fun setPreviewView() {
        /** 指定分类：展示分类背景图与名称 */
        if (viewModel.hasSpecifiedClassify()) {
            val info = viewModel.classifyList!!.firstOrNull {
                it.classifyUrl == viewModel.specifyClassifyUrl
            }
            info?.bgUrlSmall?.let { bgBmp ->
                if (StringUtils.isNotEmpty(bgBmp)) {
                    ImageLoader.loadImageWithExtension(
                        this@AIEffectPreviewActivity,
                        bgBmp,
                        binding.ivImagePreview,
                        10
                    )
                }
            }
            /** 文本展示 */
            binding.tbTitle.tvToolbarTitle.text = info?.name ?: viewModel.actionCategory
            return
        }

        if (viewModel.actionType2 == 5) {
            lifecycleScope.launch {
                val subDirectory = FileUtils.getMaterialDir() +
                        File.separator + StringDecoder.decode("", "")
                val subFile = File(subDirectory)
                var result = subFile.exists()

                if (!result) {
                    result = withContext(Dispatchers.IO) {
                        ResourceUtils.copyFileFromAssets(
                            StringDecoder.decode("", ""), FileUtils.getMaterialDir()
                        )
                    }
                }
                if (!result) return@launch

                withContext(Dispatchers.Main) {

                    /**  拷贝成功 */
                    binding.viewPlayer.setVisibility(View.VISIBLE)

                    /**  视频拉伸模式。 */
                    binding.viewPlayer.setVideoScalingMode(IAliyunVodPlayer.VideoScalingMode.VIDEO_SCALING_MODE_SCALE_TO_FIT)

                    /**  本地播放源 */
                    val uri = FileUtils.getMaterialDir() + File.separator + StringDecoder.decode("", "")
                    binding.viewPlayer.setDataSource(uri)

                    // 跟随生命周期自动管理
                    binding.viewPlayer.setAutoPlay(true)
                    lifecycle.addObserver(lifecycleObserver)

                }
            }
        }

        val actionCategoryResId = when (viewModel.actionType2) {
            1 -> R.drawable.img_volcengine_cartoon_preview
            2 -> R.drawable.img_volcengine_face_pretty_preview
            3 -> R.drawable.img_volcengine_all_age_generation_preview
            4 -> R.drawable.img_volcengine_convert_photo_preview
            6 -> R.drawable.img_swap_gender_preview
            7 -> R.drawable.img_volcengine_hair_style_preview
            9 -> R.drawable.img_style_trans_preview
            else -> 0
        }
        if (actionCategoryResId != 0) {
            binding.ivImagePreview.setImageResource(actionCategoryResId)
        }
    }

    private fun setupAdBottomButton() {
        if (!viewModel.hasSpecifiedClassify()) return
        if (viewModel.lockType != 1) return
        if (UserVipManager.hasValidVip()) {
            reportAdEvent(StringDecoder.decode("", ""))
            return
        }
        binding.tvBottomBtn.apply {
            text = StringDecoder.decode("", "")
            val drawable = ResourceUtils.getDrawable(R.drawable.drawable_ic_ai_effect_preview_bottom_btn_ad)
            setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
            compoundDrawablePadding = 6.intDpToPx(context)
        }
        loadAd()
    }

    /**
     * 展示 VIP 订阅弹窗，并处理登录与试用回调。
     */
    private fun showSubscribeVipDialog() {
        VipSubscribePlanDialog.create(
            lockType = viewModel.lockType,
            fromTrackInfo = AnalyticsTracker.trackInfo,
            pageName = viewModel.actionCategory + StringDecoder.decode("", ""),
            pageFrom = viewModel.actionCategory,
            selectAction = viewModel.actionType2,
            onLoginResult = { result ->
                if (result.isVipPurchased()) {
                    if (UserVipManager.needsPhoneBinding(true)) {
                        LoginActivity.startFromActivity(this)
                    }
                } else if (result.isTryout()) {
                    tryoutStarted = true
                    startTryout()
                }
            }
        ).show(supportFragmentManager, StringDecoder.decode("", ""))
    }

    /** 上报广告事件 */
    private fun reportAdEvent(eventName: String, message: String? = null) {
        AnalyticsTracker.trackAdEvent(eventName, viewModel.actionCategory, null, AdProductIdConst.commonVideoAdId, message)
    }

    /** 上报底部按钮点击埋点 */
    private fun trackPreviewExposure() {
        val eventName = StringDecoder.decode("", "")
        AnalyticsTracker.trackEvent(eventName, VideoEffectTrackInfo.toTrackParams(viewModel.trackInfo), null)
    }
}
