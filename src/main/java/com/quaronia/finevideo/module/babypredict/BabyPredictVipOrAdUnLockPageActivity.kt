package com.quaronia.finevideo.module.babypredict

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.barlibrary.ImmersionBar
import com.quaronia.commonbusiness.consts.AdProductIdConst
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseVBActivity
import com.quaronia.finevideo.common.ad.AdState
import com.quaronia.finevideo.databinding.ActivityBabyPredictVipOrAdUnlockPageBinding
import com.quaronia.finevideo.http.bean.VideoDetailResponse
import com.quaronia.finevideo.module.adhelper.NiceTempAdHelper
import com.quaronia.finevideo.module.videoeffect.VideoEffectTrackInfo
import com.quaronia.finevideo.ui.activity.VipActivity
import com.quaronia.finevideo.utils.FileUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AdConfig3
import unnamed.AdError2
import unnamed.AdFeatureSwitch
import unnamed.AdListener2
import unnamed.AdLoader2
import unnamed.AdRequest
import unnamed.AdStateHolder
import unnamed.AnalyticsTracker
import unnamed.AppLogger
import unnamed.LoadingTipViews
import unnamed.StringDecoder
import unnamed.ToastUtils2
import unnamed.TipLogger
import unnamed.UserVipManager

class BabyPredictVipOrAdUnLockPageActivity :
    BaseVBActivity<ActivityBabyPredictVipOrAdUnlockPageBinding,BabyPredictVipOrAdUnLockPageVM>(){

    private var adLoader: AdLoader2? = null
    // 保存广告的各种状态
    private var adState = AdStateHolder()

    private val lifecycleObserver by lazy {
        LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_DESTROY -> {
                    binding.vvBg.suspend()
                    binding.vvBg.setOnCompletionListener(null)
                }
                Lifecycle.Event.ON_RESUME -> {
                    binding.vvBg.seekTo(viewModel.pageIndex)
                    binding.vvBg.start()
                }
                Lifecycle.Event.ON_PAUSE -> {
                    viewModel.pageIndex = binding.vvBg.currentPosition
                    binding.vvBg.pause()
                }else ->{}
            }
        }
    }

    companion object{
        fun startForResult(activity: FragmentActivity, isRegenerate: Boolean){
            Intent().apply {
                putExtra(StringDecoder.decode("", ""),isRegenerate)
                setClass(activity, BabyPredictVipOrAdUnLockPageActivity::class.java)
            }.also {
                activity.startActivityForResult(it, 1041)
            }
        }

        fun start(activity: FragmentActivity){
            Intent().apply {
                setClass(activity, BabyPredictVipOrAdUnLockPageActivity::class.java)
            }.also {
                activity.startActivityForResult(it, 1041)
            }
        }
    }

    override fun onTrackPageView() {
        super.onTrackPageView()
        viewModel.trackEvent(StringDecoder.decode("", ""))
    }

    override fun initData() {
        viewModel.unlocked = intent.getBooleanExtra(StringDecoder.decode("", ""),false)
        initBackgroundVideo()
        loadAd()
        trackBabyPredictVipOrAdUnlockPageShow()
    }

    override fun initListener() {
        binding.ivBtnWatchAd.setOnClickListener {
            viewModel.trackEvent(StringDecoder.decode("", ""))
            showAd()
        }
        binding.ivBtnBuyVip.setOnClickListener {
            viewModel.trackEvent(StringDecoder.decode("", ""))
            val videoDetailResponse = intent.getSerializableExtra(StringDecoder.decode("", ""))
            if (videoDetailResponse is VideoDetailResponse) {
                VipActivity.startWithVideoDetail(
                    activity = this@BabyPredictVipOrAdUnLockPageActivity,
                    videoDetail = videoDetailResponse,
                    requestCode = 1041,
                    source = "",
                    sourceChain = ""
                )
            }
            else {
                VipActivity.startWithPlan(this@BabyPredictVipOrAdUnLockPageActivity, "", "",
                    1041, 11)
            }
        }
        binding.ivBtnBack.setOnClickListener {
            viewModel.trackEvent(StringDecoder.decode("", ""))
           finish()
        }

        if(!UserVipManager.isNewUser()){
            binding.ivBtnBuyVip.visibility = View.GONE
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

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode == 1041 && resultCode == RESULT_OK){
            setResult(RESULT_OK, viewModel.buildResultIntent(watchedAd = false, subscribedVip = true))
            finish()
        }
    }

    private fun showAd() {
        adLoader?.dismiss()
        if (adState.state == AdState.LOADED){
            adLoader?.show(this)
        }else{
            val string = if (adState.state == AdState.LOADING) {
                getString(R.string.loading_plz_wait)
            } else { // 没有加载完成的状态下 点击重新加载
                loadAd()
                getString(R.string.ad_load_failed_reloading_plz_wait)
            }
            ToastUtils2.show(string, this)
        }
    }

    private fun closeOrWarnIfAdIncomplete() {
        if (adLoader?.getResult()?.isCompleted == true) {
            setResult(Activity.RESULT_OK, viewModel.buildResultIntent(watchedAd = true))
            finish()
        } else if (adState.isUnfinished()) {
            val str = getString(R.string.ad_has_not_watch_finished_cannot_use)
            ToastUtils2.show(str, this)
            loadAd()
        } else {
            setResult(Activity.RESULT_OK, viewModel.buildResultIntent(watchedAd = true))
            finish()
        }
    }

    /**
     * 检测是否显示插屏广告
     */
    private fun checkShowInteractiveAd() {
        if (!UserVipManager.isAdEnabled()) {
            return
        }
        val activity = ActivityUtils.getTopActivity()
        val helper = NiceTempAdHelper(activity, StringDecoder.decode("", ""))
        AppLogger.log(StringDecoder.decode("", ""), StringDecoder.decode("", "") + activity)
        helper.showAd(callback = {
            return@showAd true
        })
        helper.resultCallback = {
            helper.destroy()
        }
    }

    private fun loadAd() {
        adLoader?.destroy()
        adState.state = AdState.PREPARING
        adLoader = AdLoader2(
            this,
            AdRequest(
                AdProductIdConst.commonVideoAdId
            ),
            AdConfig3(),
            object : AdListener2 {
                override fun onAdLoaded() {
                    adState.state = AdState.LOADED
                }

                override fun onAdFailed(message: String?) {
                    adState.state = AdState.LOAD_FAILED
                }

                override fun onAdShowFailed() {
                    ToastUtils.showShort(StringDecoder.decode("", ""))
                    adState.state = AdState.SHOW_FAILED
                }

                override fun onAdShown() {
                    adState.state = AdState.SHOWED
                    setAdShowSideTipView()
                    setAdShowCenterTipView()
                    setAdHeaderRewardTipView()
                    checkShowInteractiveAd() // 检测显示插屏广告
                }

                override fun onVideoCompleted() {
                    adState.state = AdState.VIDEO_FINISHED
                    setAdShowSideTipView(true)
                    setAdShowCenterTipView(true)
                    setAdHeaderRewardTipView(true)
                }

                override fun onRewardEarned() {
                    adState.state = AdState.VIDEO_FINISHED
                    setAdShowSideTipView(true)
                    setAdShowCenterTipView(true)
                    setAdHeaderRewardTipView(true)
                }

                override fun onSkippedVideo() {
                    adState.skipped = true
                }

                override fun onAdClosed() {
                    adState.state = AdState.CLOSED
                    setAdShowSideTipView(true)
                    setAdShowCenterTipView(true)
                    setAdHeaderRewardTipView(true)
                    closeOrWarnIfAdIncomplete()
                }

                override fun onAdError(error: AdError2?) {
                    setAdShowSideTipView(true)
                    setAdShowCenterTipView(true)
                    setAdHeaderRewardTipView(true)
                }

                override fun onRewardPending() {
                    setAdHeaderRewardTipView(true)
                }
            }
        )
        adState.state = AdState.LOADING
        adLoader?.load()
    }

    /**
     * 设置广告显示的小TipView
     */
    private fun setAdHeaderRewardTipView(isAdClosed: Boolean = false) {
        if (!AdFeatureSwitch.isEnabled()) return // 广告开关
        lifecycleScope.launch {
            val tag = this@BabyPredictVipOrAdUnLockPageActivity::class.java.simpleName + StringDecoder.decode("", "")
            if (isAdClosed) {
                TipLogger.dismiss(tag)
                return@launch
            }
            TipLogger.showTip(tag)
        }
    }

    /**
     * 设置广告显示的中间TipView
     */
    private fun setAdShowCenterTipView(isAdClosed: Boolean = false) {
        lifecycleScope.launch {
            val centerTipTag = this@BabyPredictVipOrAdUnLockPageActivity::class.java.simpleName + StringDecoder.decode("", "")
            if (isAdClosed) {
                TipLogger.dismiss(centerTipTag)
                return@launch
            }
            val layoutParams = LoadingTipViews.createOverlayLayoutParams(this@BabyPredictVipOrAdUnLockPageActivity)
            val currentActivity = ActivityUtils.getTopActivity()
            TipLogger.show(
                centerTipTag,
                LoadingTipViews.inflateLoadingTip(
                    LayoutInflater.from(currentActivity),
                    StringDecoder.decode("", "")
                ),
                layoutParams
            )
            // 广告提示的那个View显示2500毫秒
            delay(2500)
            TipLogger.dismiss(centerTipTag)
        }
    }

    /**
     * 加载两边的广告提示View
     */
    private fun setAdShowSideTipView(isAdClosed: Boolean = false) {
        lifecycleScope.launch {
            val sideTipTag = this@BabyPredictVipOrAdUnLockPageActivity::class.java.simpleName + StringDecoder.decode("", "")
            if (isAdClosed) {
                TipLogger.dismiss(sideTipTag)
                return@launch
            }
            TipLogger.showWithText(StringDecoder.decode("", ""), tag = sideTipTag)
        }
    }

    private fun initBackgroundVideo() {
        lifecycleScope.launch {
            val videoPath = FileUtils.getRootPath() + File.separator + StringDecoder.decode("", "")
            var flag = File(videoPath).exists()
            if (!flag) {
                withContext(Dispatchers.IO) {
                    flag = ResourceUtils.copyFileFromAssets(StringDecoder.decode("", ""), FileUtils.getRootPath())
                }
            }
            if (!flag) return@launch
            withContext(Dispatchers.Main) {
                binding.vvBg.apply {
                    lifecycle.addObserver(lifecycleObserver)
                    setVideoPath(FileUtils.getRootPath() + File.separator + StringDecoder.decode("", ""))
                    start()
                    setOnCompletionListener {
                        start()
                    }
                }
            }
        }
    }

    private fun trackBabyPredictVipOrAdUnlockPageShow(){
        AnalyticsTracker.track(
            pageId = viewModel.pageId,
            parentPageId = "",
            info = VideoEffectTrackInfo(
                2,
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                ""
            )
        )
    }
}
