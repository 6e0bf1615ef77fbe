package com.quaronia.finevideo.module.newuser

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.quaronia.commonbusiness.consts.AdProductIdConst
import com.quaronia.finevideo.R
import com.quaronia.finevideo.databinding.DialogNewUserCashBinding
import com.quaronia.finevideo.module.adhelper.NiceTempAdHelper
import com.quaronia.finevideo.module.newuser.bean.NewUserCashRewardType
import com.quaronia.finevideo.ui.activity.MainActivity
import com.robinhood.ticker.TickerView
import kotlinx.coroutines.launch
import razerdp.basepopup.BasePopupWindow
import unnamed.AnalyticsTracker
import unnamed.AppLogger
import unnamed.ClickFilter
import unnamed.StringDecoder
import unnamed.ThreadUtils
import com.robinhood.ticker.TickerUtils
import unnamed.ToastUtils2
import unnamed.UserVipManager

/**
 * 新用户现金红包弹窗
 */
class NewUserCashDialog(private val activity: MainActivity) : BasePopupWindow(activity) {

    private lateinit var binding: DialogNewUserCashBinding

    var rewarded: Boolean = false

    private var doubleRewardDialog: NewUserCashDoubleRewardDialog? = null

    private var progressAnimator: ValueAnimator? = null

    private val pageName = StringDecoder.decode("", "")

    private val pageSource: String = StringDecoder.decode("", "")

    // 记录各广告位是否已完成
    private val adResults = hashMapOf<String, Boolean>()

    private val mainAdHelper: NiceTempAdHelper by lazy {
        NiceTempAdHelper(
            activity,
            AdProductIdConst.newUserDrawVideoAdId
        )
    }

    private val doubleRewardAdHelper: NiceTempAdHelper by lazy {
        NiceTempAdHelper(
            activity,
            AdProductIdConst.newUserDrawVideoAdId
        )
    }
    init {
        setContentView(createPopupById(R.layout.dialog_new_user_cash))
        setOutSideDismiss(false)
        setBackPressEnable(false)
        setPopupFadeEnable(false)
    }

    private fun startProgressAnimation() {
        progressAnimator?.cancel()
        progressAnimator = ValueAnimator.ofInt(1000, binding.pbProgress.max).apply {
            duration = 5000
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener { animator ->
                binding.pbProgress.progress = animator.animatedValue as Int
            }
        }
        progressAnimator?.start()
    }

    private fun finishProgress() {
        if (binding.pbProgress.progress == binding.pbProgress.max) return
        progressAnimator?.cancel()
        binding.pbProgress.progress = binding.pbProgress.max
    }

    private val fullScreenAdHelper: NiceTempAdHelper by lazy {
        NiceTempAdHelper(
            activity,
            StringDecoder.decode("", "")
        )
    }

    private val splashAdHelper: NiceTempAdHelper by lazy {
        NiceTempAdHelper(activity, StringDecoder.decode("", ""))
    }

    private fun handleExtraAd() {
        if (!UserVipManager.isAdEnabled()) return

        fullScreenAdHelper.apply {
            loadAd(useCache = true)
            failCallback = { onAdFinished(fullScreenAdHelper) }
            resultCallback = { onAdFinished(fullScreenAdHelper) }
        }

        splashAdHelper.apply {
            loadAd()
            activity.setSplashClosedCallback {
                onAdFinished(splashAdHelper)
            }
            loadedCallback = { activity.launchSplashAd() }
            failCallback = {
                onAdFinished(splashAdHelper)
            }
        }

        NiceTempAdHelper(
            ActivityUtils.getTopActivity(),
            StringDecoder.decode("", "")
        ).loadAd(useCache = true)
    }

    private fun initAllAd() {
        // 仅在开启广告时才需要等待额外广告完成
        if (UserVipManager.isAdEnabled()) {
            adResults[StringDecoder.decode("", "")] = false
            adResults[StringDecoder.decode("", "")] = false
        }
        adResults[AdProductIdConst.newUserDrawVideoAdId] = false
        mainAdHelper.apply {
            putTips(
                createEdgeTip(
                    StringDecoder.decode(
                        "",
                        ""
                    )
                ),
                createCenterTip()
            )
            putHeaderTipIfEnabled()
            loadAd(true)
            failCallback = {
                onAdFinished(mainAdHelper)
                handleExtraAd()

            }
            resultCallback = { onAdFinished(mainAdHelper) }
            loadedCallback = {
                finishProgress()
            }
            closedCallback = {
                handleExtraAd()
            }
        }
    }

    private fun onAdFinished(adHelper: NiceTempAdHelper) {
        adResults[adHelper.adPosition] = true
        if (allAdsFinished()) {
            AppLogger.i(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            )
            receiveReward()
        } else {
            AppLogger.d(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "") +
                    adHelper.adPosition +
                    StringDecoder.decode(
                        "",
                        ""
                    )
            )
        }
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = DialogNewUserCashBinding.bind(contentView)

        binding.ivBtnClose.setOnClickListener {
            if (ClickFilter.isFastClick()) return@setOnClickListener
            AnalyticsTracker.onShowAdClick(
                pageName,
                StringDecoder.decode("", ""),
                pageSource
            )
            dismiss()
        }

        binding.tvMoney.setCharacterLists(TickerUtils.provideNumberList())
        binding.ivBtnDoubleReceive.setOnClickListener {
            if (ClickFilter.isFastClick()) return@setOnClickListener
            AnalyticsTracker.onShowAdClick(
                pageName,
                StringDecoder.decode("", ""),
                pageSource
            )
            doubleRewardAdHelper.apply {
                putHeaderTipIfEnabled()
                loadAd(true)
                failCallback = {
                    ToastUtils2.showToast(
                        StringDecoder.decode(
                            "",
                            ""
                        ),
                        activity
                    )
                }
                resultCallback = { rewardVerify ->
                    if (rewardVerify) receiveDoubleReward()
                }
                closedCallback = {
                    NiceTempAdHelper(
                        ActivityUtils.getTopActivity(),
                        StringDecoder.decode("", "")
                    ).loadAd(useCache = true)
                }
            }


        }
    }

    override fun onBeforeShow(): Boolean {
        AnalyticsTracker.onShowStart(pageName, pageSource)
        showLoading(true)
        initAllAd()
        return super.onBeforeShow()
    }

    override fun onDismiss() {
        super.onDismiss()
        mainAdHelper.destroy()
        if (UserVipManager.isAdEnabled()) {
            fullScreenAdHelper.destroy()
            splashAdHelper.destroy()
        }
        progressAnimator?.cancel()
    }

    private fun receiveReward() {
        activity.lifecycleScope.launch {
            NewUserCashActivityMgr.requestReward(NewUserCashRewardType.NEW_USER)?.also {
                showLoading(false)
                showReward(it)
            } ?: kotlin.run {
                ToastUtils2.showToast(
                    StringDecoder.decode(
                        "",
                        ""
                    ),
                    activity
                )
                dismiss()
            }

        }
    }

    private fun receiveDoubleReward() {
        if (rewarded) return
        activity.lifecycleScope.launch {
            NewUserCashActivityMgr.requestReward(NewUserCashRewardType.NEW_USER, isDouble = true)
                ?.also {
                    binding.flContainer.visibility = View.GONE
                    doubleRewardDialog =
                        NewUserCashDoubleRewardDialog(activity, it) {
                            dismiss()
                        }
                    doubleRewardDialog?.showPopupWindow()
                } ?: kotlin.run {
                ToastUtils2.showToast(
                    StringDecoder.decode(
                        "",
                        ""
                    ),
                    activity
                )
                dismiss()
            }

        }

    }

    private fun showReward(money: String) {
        binding.clMain.visibility = View.VISIBLE
        binding.lavBackground.playAnimation()


        scheduleShowCloseButton()
        binding.tvMoney.apply {
            animationDuration = 1500
            animationDelay = 500
            setPreferredScrollingDirection(TickerView.ScrollingDirection.UP)
            text = money
        }
        binding.lavGuide.visibility = View.VISIBLE
        binding.lavGuide.playAnimation()
    }

    fun closeAfterReward() {
        rewarded = true
        doubleRewardDialog?.dismiss()
        dismiss()
    }

    private fun scheduleShowCloseButton() {
        ThreadUtils.postDelayed({ binding.ivBtnClose.visibility = View.VISIBLE }, 3_000)
    }

    private fun allAdsFinished(): Boolean {
        return adResults.values.all { it }
    }

    private fun showLoading(show: Boolean) {
        if (show) {
            binding.clLoading.visibility = View.VISIBLE
            startProgressAnimation()
        } else {
            binding.clLoading.visibility = View.GONE
        }
    }
}
