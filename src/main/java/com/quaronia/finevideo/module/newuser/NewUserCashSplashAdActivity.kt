package com.quaronia.finevideo.module.newuser

import androidx.lifecycle.ViewModel
import com.gyf.barlibrary.ImmersionBar
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseVBActivity
import com.quaronia.finevideo.databinding.ActivityNewUserCashSplashAdBinding
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import unnamed.AdError2
import unnamed.AdListener2
import unnamed.AppLogger
import unnamed.AdRequest
import unnamed.AdLoader2
import unnamed.AdConfig3
import unnamed.StringDecoder

class NewUserCashSplashAdActivity : BaseVBActivity<ActivityNewUserCashSplashAdBinding, ViewModel>() {

    companion object {
        val TRACK_TAG = StringDecoder.decode("", "")
    }

    private var splashAd: AdLoader2? = null
    private var adUnitId = StringDecoder.decode("", "")
    var disposable: Disposable? = null

    private val adListener = object : AdListener2 {
        override fun onAdShown() {}

        override fun onAdSkipped() {
            finish()
        }

        override fun onAdClosed() {
            AppLogger.d(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            )
            finish()
        }

        override fun onAdFailed(msg: String?) {
            finish()
        }

        override fun onAdLoaded() {
            disposable?.dispose()
            splashAd?.show(this@NewUserCashSplashAdActivity)
        }

        override fun onAdError(error: AdError2?) {
            finish()
        }
    }

    override fun initView() {
    }

    override fun initData() {
        loadSplashAd()
    }

    override fun initListener() {
    }

    override fun initStatusBar() {
        ImmersionBar.with(this).flymeOSStatusBarFontColor(R.color.white).statusBarDarkFont(false)
            .transparentBar().init()
    }

    override fun finish() {
        setResult(RESULT_OK)
        super.finish()
    }

    private fun loadSplashAd() {
        val loadStrategy = AdConfig3().apply {
            setContainer(binding.flStartAdContainer)
        }
        splashAd = AdLoader2(
            this,
            AdRequest(adUnitId),
            loadStrategy,
            adListener
        ).apply {
            load()
        }
        //超时时间 保证开屏广告能进入主页面
        startTimeout()
    }

    private fun startTimeout() {
        disposable?.dispose()
        disposable = Observable.timer(10 * 1000, TimeUnit.MILLISECONDS)
            .subscribe {
                finish()
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        splashAd?.destroy()
    }
}
