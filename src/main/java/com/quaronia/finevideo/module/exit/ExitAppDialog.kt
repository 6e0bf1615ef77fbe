package com.quaronia.finevideo.module.exit

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import com.quaronia.commonbusiness.consts.AdProductIdConst
import com.quaronia.finevideo.AppContext
import com.quaronia.finevideo.R
import com.quaronia.finevideo.databinding.DialogExitAppBinding
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig
import unnamed.AdConfig3
import unnamed.AdListener2
import unnamed.AdLoader2
import unnamed.AdRequest
import unnamed.AnalyticsTracker
import unnamed.StringDecoder
import unnamed.UserVipManager

class ExitAppDialog(val activity: Activity) : BasePopupWindow(activity) {

    private val pageName = StringDecoder.decode("", "")

    private var bannerAd: AdLoader2? = null
    private var exitAd: AdLoader2? = null

    private lateinit var binding: DialogExitAppBinding

    init {
        setContentView(createPopupById(R.layout.dialog_exit_app))
        this.setBackPressEnable(false)
        this.setOutSideDismiss(false)
        this.setBlurBackgroundEnable(true)
    }

    /**
     * 加载退出插屏广告
     */
    private fun loadExitAd() {
        if (!UserVipManager.isGuideShown()) {
            return
        }
        val adConfig = AdConfig3().apply {
            scene = StringDecoder.decode("", "")
        }
        exitAd = AdLoader2(context, AdRequest(AdProductIdConst.exitAppInteractiveAdId), adConfig,
            object : AdListener2 {

                override fun onAdClosed() {
                    exitAd?.destroy()
                    exitAd = null
                }

                override fun onAdLoaded() {
                    if (isShowing) {
                        exitAd?.show(activity)
                    }
                }
            })
        exitAd?.load()
    }

    override fun onBackPressed(): Boolean {
        // 上报页面关闭事件
        AnalyticsTracker.trackPageDismiss(pageName, "")
        return super.onBackPressed()
    }

    override fun onDismiss() {
        super.onDismiss()
        bannerAd?.destroy()
        exitAd?.destroy()
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = DialogExitAppBinding.bind(contentView)
        // 加载退出广告
        loadBannerAd()
        // 加载退出插屏广告
        loadExitAd()
        // 点击退出按钮
        binding.tvBtnExit.setOnClickListener {
            AnalyticsTracker.trackClick(pageName, StringDecoder.decode("", ""), "")
            dismiss()
            AppContext.getInstance().finishAllActivities()
        }
        // 点击继续玩按钮
        binding.tvBtnStay.setOnClickListener {
            AnalyticsTracker.trackClick(pageName, StringDecoder.decode("", ""), "")
            dismiss()
        }
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withScale(ScaleConfig.CENTER).toDismiss()
    }

    /**
     * 加载退出广告
     */
    private fun loadBannerAd() {
        if (UserVipManager.hasValidVip()) {
            return
        }
        val adConfig = AdConfig3().apply {
            container = findViewById<ViewGroup>(R.id.fl_ad_container)
            scene = StringDecoder.decode("", "")
        }
        bannerAd = AdLoader2(context, AdRequest(AdProductIdConst.exitAppFlowAdId), adConfig,
            object : AdListener2 {
                override fun onAdLoaded() {
                    if (isShowing) {
                        bannerAd?.show(activity)
                    }
                }

                override fun onAdShown() {
                    binding.spaceAboveAd.visibility = View.VISIBLE
                }

                override fun onAdClosed() {
                    binding.spaceAboveAd.visibility = View.GONE
                }

                override fun onAdFailed(error: String?) {
                    binding.flAdContainer.visibility = View.GONE
                }

            })
        bannerAd?.load()
    }
}
