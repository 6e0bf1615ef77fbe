package com.quaronia.finevideo.module.newuser

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.graphics.Color
import android.graphics.PixelFormat
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.quaronia.finevideo.AppContext
import com.quaronia.finevideo.R
import com.quaronia.finevideo.common.ad.AdState
import com.quaronia.finevideo.databinding.DialogNewUserCashMakeRewardBinding
import com.quaronia.finevideo.module.adhelper.NiceTempAdHelper
import com.quaronia.finevideo.module.adloading.CashAdLoadingAnimationDialog
import com.quaronia.finevideo.module.newuser.bean.NewUserCashRewardType
import com.quaronia.finevideo.ui.activity.MainActivity
import com.robinhood.ticker.TickerView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig
import unnamed.AdConfig3
import unnamed.AdError2
import unnamed.AdFeatureSwitch
import unnamed.AdListener2
import unnamed.AdLoader2
import unnamed.AdRequest
import unnamed.AdStateHolder
import unnamed.AnalyticsTracker
import unnamed.AppLogger
import unnamed.ThreadUtils
import unnamed.ClickFilter
import unnamed.LoadingTipViews
import unnamed.CacheManager
import com.robinhood.ticker.TickerUtils
import unnamed.TipLogger
import unnamed.ToastUtils2
import unnamed.UserVipManager
import unnamed.StringDecoder
import unnamed.intDpToPx

/**
 * 新用户一次性现金--制作视频奖励弹窗
 */
class NewUserCashMakeRewardDialog(
    val hostActivity: FragmentActivity,
    val money: String,
) : BasePopupWindow(hostActivity) {
    private lateinit var binding: DialogNewUserCashMakeRewardBinding

    private val adState = AdStateHolder()
    private var adLoader: AdLoader2? = null
    private var pendingAdShow = false
    private var autoDoubleCancelled = false
    private var tipAnimator: ValueAnimator? = null
    private var loadingDialog: CashAdLoadingAnimationDialog? = null

    init {
        contentView = createPopupById(R.layout.dialog_new_user_cash_make_reward)
        setOutSideDismiss(false)
        setBackPressEnable(false)
        setBlurBackgroundEnable(true)
        binding.run {
            ivBtnClose.setOnClickListener { onCloseClick() }
            ivBtnDoubleReceive.setOnClickListener { onDoubleReceiveClick() }
            tvBtnGoToMake.setOnClickListener { onGoToMakeClick() }
        }
        loadInteractiveAd()
    }

    private fun onCloseClick() {
        tipAnimator?.cancel()
        AnalyticsTracker.track(
            PAGE_NAME,
            StringDecoder.decode("", ""), ""
        )
        dismiss()
    }

    private fun onDoubleReceiveClick() {
        if (ClickFilter.isFastClick()) {
            return
        }
        tipAnimator?.cancel()
        AnalyticsTracker.track(
            PAGE_NAME,
            StringDecoder.decode("", ""), ""
        )
        showAd()
    }

    private fun onGoToMakeClick() {
        tipAnimator?.cancel()
        AnalyticsTracker.track(
            PAGE_NAME,
            StringDecoder.decode("", ""), ""
        )
        dismiss()
        AppContext.instance.unregisterActivity(MainActivity::class.java)
    }

    override fun onBeforeShow(): Boolean {
        AnalyticsTracker.trackPage(PAGE_NAME, "")
        binding.lavBackground.playAnimation()
        // 延迟展示关闭按钮
        delayShowCloseButton()

        val cashActivityConfig = NewUserCashActivityMgr.readCachedConfig()
        binding.run {
            clMain.setBackgroundResource(R.mipmap.bg_new_user_cash_main_updated)
            tvMoney.run {
                animationDuration = 1500
                animationDelay = 500
                setPreferredScrollingDirection(TickerView.ScrollingDirection.UP)
                text = money
            }
            if (cashActivityConfig == null || cashActivityConfig.materialCashStatus == 1) {
                clProgress.isVisible = false
            } else {
                clProgress.isVisible = true
                pbProgress.max = cashActivityConfig.taskTargetNum
                pbProgress.progress = cashActivityConfig.userCompleteTaskNum
                val tipTxt = String.format(
                    StringDecoder.decode(
                        "",
                        ""
                    ),
                    cashActivityConfig.taskTargetNum - cashActivityConfig.userCompleteTaskNum
                )
                val tipColor =
                    Color.parseColor(StringDecoder.decode("", ""))
                val spannable = SpannableString(tipTxt).apply {
                    val startIndex =
                        tipTxt.indexOf(StringDecoder.decode("", "")) + 1
                    val endIndex =
                        tipTxt.indexOf(StringDecoder.decode("", ""))
                    setSpan(
                        ForegroundColorSpan(tipColor),
                        startIndex,
                        endIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                tvProgressTxt.text = spannable
            }
            lavGuide.isVisible = true
            lavGuide.playAnimation()
        }
        return super.onBeforeShow()
    }


    /**
     * 展示关闭按钮
     */
    private fun showCloseButton() {
        binding.ivBtnClose.isVisible = true
    }

    private fun delayShowCloseButton() {
        ThreadUtils.postDelayed(::showCloseButton, 3000)
    }

    // 自动翻倍动画控制
    private fun startAutoDoubleCountdown() {
        val countdown = CacheManager.getInt(
            StringDecoder.decode(
                "",
                ""
            ), -1
        )
        if (countdown <= 0) {
            AppLogger.w(
                TAG, StringDecoder.decode(
                    "",
                    ""
                )
            )
            return
        }
        binding.tvTipAutoDouble.apply {
            isVisible = true
        }
        tipAnimator = ValueAnimator.ofInt(countdown, 0).apply {
            duration = (countdown * 1000L)
            interpolator = LinearInterpolator()
            addUpdateListener { updateTipText(it) }
            // 倒计时结束后自动展示广告
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    if (isShowing && !autoDoubleCancelled) {
                        binding.tvTipAutoDouble.isVisible = false
                        AnalyticsTracker.track(
                            StringDecoder.decode(
                                "",
                                ""
                            ), StringDecoder.decode(
                                "",
                                ""
                            ), ""
                        )
                        showAd()
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

            })
            // 被取消后不再自动展示广告
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                }

                override fun onAnimationCancel(animation: Animator) {
                    autoDoubleCancelled = true
                    binding.tvTipAutoDouble.isVisible = false
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

            })
        }.also { it.start() }
    }

    /**
     * 按开关展示互动广告
     */
    private fun checkShowInteractiveAd() {
        if (!UserVipManager.isAdEnabled()) {
            return
        }
        val curActivity = ActivityUtils.getTopActivity()
        val nativeTripAD =
            NiceTempAdHelper(curActivity, StringDecoder.decode("", ""))
        AppLogger.w(
            StringDecoder.decode(
                "",
                ""
            ), StringDecoder.decode(
                "",
                ""
            ) + curActivity
        )
        nativeTripAD.showAd { true }
        nativeTripAD.resultCallback = {
            nativeTripAD.destroy()
        }
    }

    private fun dismissLoadingDialog(shouldAnimation: Boolean) {
        loadingDialog?.dismissLoading(shouldAnimation)
        loadingDialog = null
    }

    fun loadInteractiveAd() {
        adLoader?.destroy()

        val activity = context
        val adRequest = AdRequest(StringDecoder.decode("", ""))
        val adConfig = AdConfig3().apply {
            setPageName(PAGE_NAME)
        }
        val adListener = object : AdListener2 {
            override fun onAdLoaded() {
                adState.state = AdState.LOADED
                if (pendingAdShow) {
                    pendingAdShow = false
                    dismissLoadingDialog(true)
                    adLoader?.show(hostActivity)
                }
            }

            override fun onAdShown() {
                showAdCenterTip()
                showAdSideTip()
                showAdHeaderRewardTip()
                checkShowInteractiveAd()
            }

            override fun onAdFailed(errorMsg: String?) {
                adLoader?.destroy()
                adLoader = null
                dismissLoadingDialog(false)
                adState.state = AdState.LOAD_FAILED
                ToastUtils.showShort(
                    StringDecoder.decode(
                        "",
                        ""
                    )
                )
            }

            override fun onAdShowFailed(adError: AdError2?) {
                ToastUtils.showShort(
                    StringDecoder.decode(
                        "",
                        ""
                    )
                )
                adState.state = AdState.SHOW_FAILED
                showAdCenterTip(true)
                showAdSideTip(true)
                showAdHeaderRewardTip(true)
            }

            override fun onAdExposed() {
                showAdHeaderRewardTip(true)
            }

            override fun onAdClick() {
                showAdCenterTip(true)
                showAdSideTip(true)
                showAdHeaderRewardTip(true)
            }

            override fun onAdClosed() {
                showAdCenterTip(true)
                showAdSideTip(true)
                showAdHeaderRewardTip(true)
                adState.state = AdState.CLOSED
                adLoader?.destroy()
                adLoader = null
                onReceiveReward()
            }
        }

        adLoader = AdLoader2(activity, adRequest, adConfig, adListener)
        adState.state = AdState.LOADING
        adLoader?.load()
    }

    /**
     * 展示广告标题打赏提示
     */
    private fun showAdHeaderRewardTip(isAdClosed: Boolean = false) {
        if (!AdFeatureSwitch.isEnabled()) {
            return
        }

        hostActivity.lifecycleScope.launch {
            val key =
                this@NewUserCashMakeRewardDialog::class.java.simpleName + StringDecoder.decode(
                    "",
                    ""
                )

            if (isAdClosed) {
                TipLogger.dismiss(key)
            } else {
                TipLogger.dismiss(key)
            }
        }
    }

    private fun showAdCenterTip(isAdClosed: Boolean = false) {
        val tipTxt = StringDecoder.decode(
            "",
            ""
        )
        hostActivity.lifecycleScope.launch {
            val key =
                this@NewUserCashMakeRewardDialog::class.java.simpleName + StringDecoder.decode(
                    "",
                    ""
                )
            if (isAdClosed) {
                TipLogger.dismiss(key)
            } else {
                val layoutParams = LoadingTipViews.createOverlayLayoutParams(hostActivity)
                val inflater = LayoutInflater.from(ActivityUtils.getTopActivity())
                val tipView = LoadingTipViews.inflateLoadingTip(inflater, tipTxt)
                TipLogger.show(key, tipView, layoutParams)
                delay(2500)
                TipLogger.dismiss(key)
            }
        }
    }

    private fun showAdSideTip(isAdClosed: Boolean = false) {
        // 绑定宿主生命周期后再添加提示窗口
        hostActivity.lifecycleScope.launch {
            val key =
                this@NewUserCashMakeRewardDialog::class.java.simpleName + StringDecoder.decode(
                    "",
                    ""
                )

            if (isAdClosed) {
                TipLogger.dismiss(key)
            } else {
                val view = ImageView(hostActivity).apply {
                    setImageResource(R.mipmap.img_ad_focused_user_draw_vip_ad_side_tip)
                    adjustViewBounds = true
                }
                val layoutParams: WindowManager.LayoutParams =
                    WindowManager.LayoutParams().apply {
                        format = PixelFormat.TRANSPARENT
                        width = 175.intDpToPx(context)
                        height = 28.intDpToPx(context)
                        y = 80.intDpToPx(ActivityUtils.getTopActivity())
                        x = 16.intDpToPx(ActivityUtils.getTopActivity())
                        gravity = Gravity.START or Gravity.TOP
                        windowAnimations = 0
                        flags = (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                                or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                                or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                                )
                        type = WindowManager.LayoutParams.TYPE_APPLICATION
                    }
                TipLogger.show(key, view, layoutParams)
            }
        }
    }

    private fun showAd() {
        adLoader?.cancel()
        if (adState.state == AdState.LOADED) {
            showCashAdLoadingDialog(autoDismiss = true) {
                // 展示广告
                adLoader?.show(context as Activity)
            }
        } else {
            pendingAdShow = true
            showCashAdLoadingDialog()
            val toastTxt = if (adState.state == AdState.LOADING) {
                context.getString(R.string.loading_plz_wait)
            } else {
                loadInteractiveAd()
                context.getString(R.string.ad_load_failed_reloading_plz_wait)
            }
            ToastUtils2.show(toastTxt, context)
        }
    }

    fun showCashAdLoadingDialog(autoDismiss: Boolean = false, onAutoDismiss: () -> Unit = {}) {
        dismissLoadingDialog(false)
        loadingDialog = CashAdLoadingAnimationDialog(context, autoDismiss, onAutoDismiss).apply {
            showPopupWindow()
        }
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withScale(ScaleConfig.CENTER).toShow()
    }

    override fun onDismiss() {
        super.onDismiss()
        adLoader?.destroy()
        dismissLoadingDialog(false)
        tipAnimator?.cancel()
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = DialogNewUserCashMakeRewardBinding.bind(contentView)
        // 数字滚动动画
        binding.tvMoney.setCharacterLists(TickerUtils.provideNumberList())
        // 开始自动翻倍倒计时
        startAutoDoubleCountdown()
    }


    /**
     * 更新tipText的时间
     */
    private fun updateTipText(it: ValueAnimator) {
        binding.tvTipAutoDouble.text = String.format(
            StringDecoder.decode(
                "",
                ""
            ), (it.animatedValue as Int)
        )
    }


    private fun onReceiveReward() {
        hostActivity.lifecycleScope.launch {
            val rewardResp =
                NewUserCashActivityMgr.requestReward(NewUserCashRewardType.TEMPLATE_MAKE, true)
            if (rewardResp == null) {
                ToastUtils2.show(
                    StringDecoder.decode(
                        "",
                        ""
                    ), hostActivity
                )
            } else {
                dismiss()
                NewUserCashMakeDoubleRewardDialog(
                    hostActivity,
                    rewardResp,
                    NavigateToMainListener()
                ).showPopupWindow()
            }
        }
    }

    companion object {
        val TAG = StringDecoder.decode(
            "",
            ""
        )
        val PAGE_NAME = StringDecoder.decode(
            "",
            ""
        )
    }
}
