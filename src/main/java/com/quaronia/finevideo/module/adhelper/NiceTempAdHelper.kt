package com.quaronia.finevideo.module.adhelper

import android.app.Activity
import com.quaronia.finevideo.R
import com.quaronia.finevideo.common.ad.AdState
import java.lang.ref.WeakReference
import unnamed.AdError2
import unnamed.AdListener2
import unnamed.AdLoader2
import unnamed.AdFeatureSwitch
import unnamed.AdRequest
import unnamed.AppLogger
import unnamed.StringDecoder
import unnamed.ThreadUtils
import unnamed.TipLogger
import unnamed.TipOptions
import unnamed.ToastUtils2

class NiceTempAdHelper(
    hostActivity: Activity,
    val adPosition: String
) {
    private val tagLazy = lazy {
        StringDecoder.decode("", "") + adPosition
    }
    private val tag get() = tagLazy.value

    private val ygAdHolderLazy = lazy {
        AdLoader2(hostActivity, AdRequest(adPosition)).apply {
            setAdListener(this@NiceTempAdHelper.adListener)
        }
    }

    val ygAdHolder get() = ygAdHolderLazy.value

    private val hostActivityRef = WeakReference(hostActivity)

    private var adState: AdState = AdState.PREPARING

    val adHolders = HashMap<String, AdLoader2>()

    var loadedCallback: (() -> Unit)? = null

    var failCallback: (() -> Unit)? = null

    /**
     * 结果透出，true：确认给予相应的激励，false：不给予任何激励
     */
    var resultCallback: ((Boolean) -> Unit)? = null

    var closedCallback: (() -> Unit)? = null

    @JvmName("putResultCallback")
    fun setResultCallback(callback: (Boolean) -> Unit) {
        resultCallback = callback
    }

    @JvmName("putFailCallback")
    fun setFailCallback(callback: () -> Unit) {
        failCallback = callback
    }

    @JvmName("putClosedCallback")
    fun setClosedCallback(callback: () -> Unit) {
        closedCallback = callback
    }

    /** Tips shown over the page while the ad shows. */
    private val tips = ArrayList<TipOptions>()

    fun createEdgeTip(text: String) =
        TipOptions(enable = true, tag = tag + "_edge", tipTxt = text, autoDismissDuration = TipOptions.defaultDuration)

    fun createCenterTip() = TipOptions(enable = true, tag = tag + "_center")

    fun putTips(vararg options: TipOptions) {
        tips.addAll(options)
    }

    fun putHeaderTipIfEnabled() {
        if (AdFeatureSwitch.isEnabled()) tips.add(TipOptions(enable = true, tag = tag + "_header"))
    }

    private fun showTips() {
        for (tip in tips) {
            if (!tip.enable) continue
            TipLogger.showWithText(tip.tipTxt.ifEmpty { null }, tip.tag)
            if (tip.autoDismissDuration > 0) ThreadUtils.postDelayed({ TipLogger.dismiss(tip.tag) }, tip.autoDismissDuration)
        }
    }

    private fun dismissTips() {
        for (tip in tips) TipLogger.dismiss(tip.tag)
    }

    private var autoShow = false

    var skippedVideo = false

    fun destroy() {
        dismissTips()
        hostActivityRef.clear()
        if (ygAdHolder.isDestroyed()) return
        adState = AdState.DESTROYED
        ygAdHolder.destroy()
    }

    fun showAd(callback: ((isAdLoading: Boolean) -> Boolean)? = null) {
        AppLogger.info(
            tag,
            StringDecoder.decode("", "")
        )
        skippedVideo = false
        if (isUnavailable()) {
            AppLogger.warn(
                tag,
                StringDecoder.decode(
                    "",
                    ""
                )
            )
            return
        }
        if (!isAdReady()) {
            val result = callback?.invoke(adState == AdState.LOADING) ?: false
            if (result) {
                loadAd(true)
            }
            AppLogger.warn(
                tag,
                StringDecoder.decode("", "")
            )
            return
        }
        hostActivityRef.get()?.takeIf { !it.isDestroyed && !it.isFinishing }?.let {
            ygAdHolder.show(it)
        }
    }

    private fun showToast(message: String) {
        hostActivityRef.get()?.let {
            ToastUtils2.show(message, it)
        }
    }

    /** useCache: an ad that is already loaded is used instead of loading a new one. */
    fun loadAd(autoShow: Boolean = false, useCache: Boolean = false) {
        AppLogger.info(tag, StringDecoder.decode("", ""))
        this.autoShow = autoShow
        if (useCache && !isUnavailable() && isAdReady()) {
            adListener.onAdLoaded()
            return
        }
        ygAdHolder.load()
        adState = AdState.LOADING
    }

    fun isUnavailable() = hostActivityRef.get() == null || ygAdHolder.isDestroyed()

    fun isAdReady() = ygAdHolder.isReady()

    fun preloadAd() = loadAd()

    fun resetRewardState() {
        skippedVideo = false
    }

    fun showFailTip() {
        hostActivityRef.get()?.let { showToast(it.getString(R.string.ad_load_failed_reloading_plz_wait)) }
    }

    fun resetAutoShow() {
        autoShow = false
    }

    private val adListener = AdListener()

    inner class AdListener : AdListener2 {
        override fun onAdLoaded() {
            adState = AdState.LOADED
            loadedCallback?.invoke()
            AppLogger.info(
                tag,
                StringDecoder.decode("", "") + ygAdHolder.isReady()
            )
            if (autoShow) showAd()
        }

        override fun onAdError(error: AdError2?) {
            AppLogger.warn(
                tag,
                StringDecoder.decode("", "") + error?.errorMessage()
            )
        }

        override fun onAdClicked() {

        }

        override fun onAdShow() {
            showTips()
        }

        override fun onAdClosed() {
            adState = AdState.SHOWED
            AppLogger.info(
                tag,
                StringDecoder.decode(
                    "",
                    ""
                )
                        + ygAdHolder.adStatus().isRewardVerified() +
                        StringDecoder.decode("", "") + skippedVideo
            )
            dismissTips()
            resultCallback?.invoke(ygAdHolder.adStatus().isRewardVerified() || !skippedVideo)
            closedCallback?.invoke()
        }

        override fun onSkippedVideo() {
            skippedVideo = true
        }

        override fun onAdFailed(message: String?) {
            AppLogger.warn(
                tag,
                StringDecoder.decode(
                    "",
                    ""
                ) + message
            )
            adState = AdState.LOAD_FAILED
            failCallback?.invoke()
        }
    }
}
