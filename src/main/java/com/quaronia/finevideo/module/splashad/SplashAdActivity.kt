package com.quaronia.finevideo.module.splashad

import androidx.lifecycle.ViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.barlibrary.ImmersionBar
import com.quaronia.commonbusiness.consts.AdProductIdConst
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseVBActivity
import com.quaronia.finevideo.databinding.ActivitySplashAdBinding
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import me.jessyan.autosize.internal.CancelAdapt
import unnamed.AdConfig3
import unnamed.AdError2
import unnamed.AdListener2
import unnamed.AdLoader2
import unnamed.AppLogger
import unnamed.AdRequest
import unnamed.AppState
import unnamed.StringDecoder
import java.util.concurrent.TimeUnit

/**
 * 开屏广告
 *
 */
@Route(path = "/app/AppSplashAdActivity")
class SplashAdActivity : BaseVBActivity<ActivitySplashAdBinding, ViewModel>(),
    CancelAdapt {

    companion object {
        @JvmField
        val TAG: String = StringDecoder.decode("", "")
    }

    private var splashAd: AdLoader2? = null

    private var adProductId: String = AdProductIdConst.splashHotStartAdId

    var timeoutDisposable: Disposable? = null

    override fun initData() {
        if (intent.getBooleanExtra(StringDecoder.decode("", ""), false)) {
            adProductId = AdProductIdConst.splashHotStartShareAdId
        }

        if (intent.getBooleanExtra(StringDecoder.decode("", ""), false)) {
            adProductId = AdProductIdConst.splashHotStartWallpaperAdId
        }
        startSplashAd()
    }

    override fun initListener() {

    }

    override fun initObservers() {

    }

    override fun initStatusBar() {
        ImmersionBar.with(this)
            .flymeOSStatusBarFontColor(R.color.white)
            .statusBarDarkFont(false)
            .transparentBar()
            .init()
    }

    /**
     * 广告展示
     */
    private fun startSplashAd() {
        val config = AdConfig3().apply {
            setContainer(binding.flStartAdContainer)
        }
        splashAd = AdLoader2(this, AdRequest(adProductId), config, adListener)
        splashAd?.load()
        splashAd?.activate()
        scheduleTimeout()
    }

    private fun scheduleTimeout() {
        timeoutDisposable?.dispose()
        timeoutDisposable = Observable.timer(10000L, TimeUnit.MILLISECONDS).subscribe {
            finish()
        }
    }

    private val adListener = object : AdListener2 {
        override fun onAdLoaded() {
            timeoutDisposable?.dispose()
            splashAd?.show(this@SplashAdActivity)
        }

        override fun onAdShowed() {
            AppState.lastSplashAdTime = System.currentTimeMillis()
        }

        override fun onAdClosed() {
            AppState.splashShownFlag = true
            AppLogger.log(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            )
            finish()
        }

        override fun onAdFailed(message: String?) {
            finish()
        }

        override fun onAdError(error: AdError2?) {
            finish()
        }

        override fun onAdSkipped() {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        splashAd?.destroy()
        timeoutDisposable?.dispose()
    }
}
