package com.quaronia.finevideo.module.making

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.barlibrary.ImmersionBar
import com.quaronia.commonbusiness.consts.AdProductIdConst
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseVBActivity
import com.quaronia.finevideo.common.ad.AdState
import com.quaronia.finevideo.databinding.ActivityVipOrAdUnlockPageBinding
import com.quaronia.finevideo.http.bean.VideoDetailResponse
import com.quaronia.finevideo.module.adhelper.NiceTempAdHelper
import com.quaronia.finevideo.module.adloading.TemplateAdLoadingAnimationDialog
import com.quaronia.finevideo.module.making.vm.VipOrAdUnLockPageVM
import com.quaronia.finevideo.module.videoeffect.VideoEffectTrackInfo
import com.quaronia.finevideo.ui.activity.VipActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AdConfig3
import unnamed.AdError2
import unnamed.AdFeatureSwitch
import unnamed.AdListener2
import unnamed.AdLoader2
import unnamed.AdRequest
import unnamed.AdStateHolder
import unnamed.AppLogger
import unnamed.AppEventBus
import unnamed.EventMessage
import unnamed.LoadingTipViews
import unnamed.StringDecoder
import unnamed.TipLogger
import unnamed.ToastUtils2
import unnamed.UserVipManager
import unnamed.intDpToPx

class VipOrAdUnLockPageActivity :
        BaseVBActivity<ActivityVipOrAdUnlockPageBinding, VipOrAdUnLockPageVM>() {

    private var rewardAd: AdLoader2? = null

    private var adLoadingDialog: TemplateAdLoadingAnimationDialog? = null

    private var isWaitingForAd: Boolean = false

    private var adStateHolder = AdStateHolder()

    private fun showAdLoadingDialog(
            dismissAtOnce: Boolean = false,
            onDismiss: () -> Unit = {},
    ) {
        // 清理可能残留的对话框资源
        dismissAdLoadingDialog(false)
        adLoadingDialog = TemplateAdLoadingAnimationDialog(
                context = this,
                dismissAtOnce = dismissAtOnce,
                onDismiss = onDismiss
        ).also { it.showPopupWindow() }
    }

    override fun initData() {
        viewModel.readArguments(intent)
        loadRewardAd()
    }

    override fun initView() {
        binding.tvBtnWatchAd.setCompoundDrawablesRelativeWithIntrinsicBounds(
                ResourceUtils.getDrawable(R.mipmap.ic_vip_or_ad_unlock_page_watch_ad),
                null,
                null,
                null
        )
        binding.tvBtnWatchAd.compoundDrawablePadding = 5.intDpToPx(binding.tvBtnWatchAd.context)
        AppEventBus.getDefault().post(EventMessage<Any>(20001))
        binding.flBtnWatchAd.setOnClickListener {
            viewModel.reportEvent(StringDecoder.decode("", ""))
            watchAd()
        }
        binding.tvBtnBuyVip.setOnClickListener {
            viewModel.reportEvent(StringDecoder.decode("", ""))
            intent.getSerializableExtra(StringDecoder.decode("", ""))?.let {
                if (it is VideoDetailResponse) {
                    VipActivity.startWithVideoDetail(this, it, 1041, "", "")
                    return@setOnClickListener
                }
            }
            VipActivity.startWithPlan(this, "", "", 1041, viewModel.requestCode)
        }
        binding.ivBtnBack.setOnClickListener {
            viewModel.reportEvent(StringDecoder.decode("", ""))
            finish()
        }
        if (!UserVipManager.isNewUser()) {
            binding.tvBtnBuyVip.isVisible = false
        }
        if (intent.getBooleanExtra(StringDecoder.decode("", ""), false)) {
            binding.tvMakingTips.isVisible = false
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
                .flymeOSStatusBarFontColor(R.color.white)
                .statusBarDarkFont(false, 0.2f)
                .transparentStatusBar()
                .keyboardEnable(true)
                .init()
    }


    override fun onTrackPageView() {
        super.onTrackPageView()
        viewModel.reportEvent(StringDecoder.decode("", ""))
    }

    private fun watchAd() {
        rewardAd?.cancel()
        when (adStateHolder.getState()) {
            AdState.LOADED -> {
                showAdLoadingDialog(dismissAtOnce = true) {
                    // 对话框已销毁，再展示广告
                    rewardAd?.show(this@VipOrAdUnLockPageActivity)
                }
            }
            else -> {
                isWaitingForAd = true
                showAdLoadingDialog()
                val message: String
                if (adStateHolder.getState() == AdState.LOADING) {
                    message = getString(R.string.loading_plz_wait)
                } else {
                    message = getString(R.string.ad_load_failed_reloading_plz_wait)
                    loadRewardAd()
                }
                ToastUtils2.show(message, this)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1041 && resultCode == Activity.RESULT_OK) {
            // 从VIP页面成功返回
            setResult(Activity.RESULT_OK, viewModel.buildResultIntent(watchedAd = false, subscribedVip = true))
            finish()
        }
    }

    private fun finishIfAdWatched() {
        val ad = rewardAd
        // 检查广告结果是否就绪
        val adValid = ad != null && ad.getResult()?.isCompleted() == true
        if (!adValid && adStateHolder.isUnfinished()) {
            AppLogger.w(
                    TAG,
                    StringDecoder.decode(
                            "",
                            ""
                    )
            )
            ToastUtils2.show(getString(R.string.ad_has_not_watch_finished_cannot_use), this)
            loadRewardAd()
            return
        }
        setResult(Activity.RESULT_OK, viewModel.buildResultIntent(watchedAd = true))
        finish()
    }

    /**
     * 激励广告展示后，若开关打开则再展示插页广告
     */
    private fun checkShowInteractiveAd() {
        if (!UserVipManager.isAdEnabled()) return

        ActivityUtils.getTopActivity().let {
            NiceTempAdHelper(it, StringDecoder.decode("", "")).apply {
                AppLogger.i(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "") + it
                )
                showAd(callback = { true })
                resultCallback = { destroy() }
            }
        }
    }

    private fun dismissAdLoadingDialog(delayed: Boolean) {
        adLoadingDialog?.dismissAndNotify(delayed)
        adLoadingDialog = null
    }

    private fun loadRewardAd() {
        // 开始广告流程，设置状态为准备中
        adStateHolder.setState(AdState.PREPARING)
        rewardAd = AdLoader2(
            this,
            AdRequest(AdProductIdConst.commonVideoAdId),
            AdConfig3(),
            object : AdListener2 {
                override fun onAdError(error: AdError2?) {
                    setAdShowSideTipView(true)
                    setAdShowCenterTipView(true)
                    setAdHeaderRewardTipView(true)
                }

                override fun onAdFailed(s: String?) {
                    AppLogger.i(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "") + s
                    )
                    adStateHolder.setState(AdState.LOAD_FAILED)
                    dismissAdLoadingDialog(false)
                }

                override fun onAdLoaded() {
                    AppLogger.i(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "")
                    )
                    adStateHolder.setState(AdState.LOADED)
                    if (!isWaitingForAd) return
                    // 不再等待用户点击。立刻展示广告
                    isWaitingForAd = false
                    dismissAdLoadingDialog(true)
                    rewardAd?.show(this@VipOrAdUnLockPageActivity)
                }

                override fun onAdShowed() {
                    AppLogger.i(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "")
                    )
                    adStateHolder.setState(AdState.SHOWED)
                    setAdShowSideTipView(false)
                    setAdShowCenterTipView(false)
                    setAdHeaderRewardTipView(false)
                    checkShowInteractiveAd()
                }

                override fun onShowFailed() {
                    AppLogger.i(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "")
                    )
                    ToastUtils.showShort(StringDecoder.decode("", ""))
                    adStateHolder.setState(AdState.SHOW_FAILED)
                }

                override fun onUserEarnedReward() {
                    AppLogger.i(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "")
                    )
                    adStateHolder.setState(AdState.VIDEO_FINISHED)
                    setAdShowSideTipView(true)
                    setAdShowCenterTipView(true)
                    setAdHeaderRewardTipView(true)
                }

                override fun onVideoCompleted() {
                    AppLogger.i(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "")
                    )
                    adStateHolder.setState(AdState.VIDEO_FINISHED)
                    setAdShowSideTipView(true)
                    setAdShowCenterTipView(true)
                    setAdHeaderRewardTipView(true)
                }

                override fun onSkippedVideo() {
                    adStateHolder.setSkippedVideo(true)
                    AppLogger.i(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "")
                    )
                }

                override fun onAdClosed() {
                    AppLogger.i(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "")
                    )
                    adStateHolder.setState(AdState.CLOSED)
                    setAdShowSideTipView(true)
                    setAdShowCenterTipView(true)
                    setAdHeaderRewardTipView(true)
                    finishIfAdWatched()
                }
            }
        )

        // 设置状态为加载中
        adStateHolder.setState(AdState.LOADING)
        rewardAd?.load()
    }

    private fun setAdHeaderRewardTipView(hidden: Boolean) {
        if (AdFeatureSwitch.isEnabled().not()) return
        lifecycleScope.launch {
            val key = this@VipOrAdUnLockPageActivity.javaClass.simpleName +
                    StringDecoder.decode("", "")
            if (hidden) TipLogger.dismiss(key)
            else TipLogger.showTip(key)
        }
    }

    private fun setAdShowCenterTipView(hidden: Boolean) {
        lifecycleScope.launch {
            val key = this@VipOrAdUnLockPageActivity.javaClass.simpleName +
                    StringDecoder.decode("", "")
            if (hidden) TipLogger.dismiss(key)
            else {
                val layoutParams = LoadingTipViews.createOverlayLayoutParams(this@VipOrAdUnLockPageActivity)
                TipLogger.show(
                        key,
                        LoadingTipViews.inflateLoadingTip(
                                inflater = LayoutInflater.from(ActivityUtils.getTopActivity()),
                                message = StringDecoder.decode(
                                        "",
                                        ""
                                )
                        ),
                        layoutParams
                )
                delay(5000)
                TipLogger.dismiss(key)
            }
        }
    }

    private fun setAdShowSideTipView(hidden: Boolean) {
        lifecycleScope.launch {
            val key = this@VipOrAdUnLockPageActivity.javaClass.simpleName +
                    StringDecoder.decode("", "")
            if (hidden) TipLogger.dismiss(key)
            else TipLogger.showWithText(StringDecoder.decode("", ""), key)
        }
    }

    companion object {
        @JvmField
        val TAG: String = StringDecoder.decode("", "")

        fun startForVideo(activity: FragmentActivity, videoResponse: VideoDetailResponse, trackInfo: VideoEffectTrackInfo?, isFromMagicKey: Boolean = false) {
            val intent = Intent().apply {
                putExtra(StringDecoder.decode("", ""), videoResponse)
                putExtra(StringDecoder.decode("", ""), isFromMagicKey)
                putExtra(StringDecoder.decode("", ""), 8)
                trackInfo?.let {
                    putExtra(StringDecoder.decode("", ""), it)
                }
            }
            intent.setClass(activity, VipOrAdUnLockPageActivity::class.java)
            activity.startActivityForResult(intent, 1041)
        }

        fun startWithId(activity: FragmentActivity, virtualImageId: String, requestCode: Int, trackInfo: VideoEffectTrackInfo?, isFromMagicKey: Boolean = false) {
            val intent = Intent().apply {
                putExtra(StringDecoder.decode("", ""), virtualImageId)
                putExtra(StringDecoder.decode("", ""), requestCode)
                putExtra(StringDecoder.decode("", ""), isFromMagicKey)
                trackInfo?.let {
                    putExtra(StringDecoder.decode("", ""), it)
                }
            }
            intent.setClass(activity, VipOrAdUnLockPageActivity::class.java)
            activity.startActivityForResult(intent, 1041)
        }
    }
}
