package com.quaronia.finevideo.module.detail.image_matting

import android.app.Activity
import android.view.View
import android.view.animation.Animation
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.quaronia.commonbusiness.consts.AdProductIdConst
import com.quaronia.finevideo.R
import com.quaronia.finevideo.databinding.DialogImageMattingDetailAdBinding
import com.quaronia.finevideo.module.adhelper.NiceAdHelper
import com.quaronia.finevideo.module.adhelper.NiceTempAdHelper
import razerdp.basepopup.BasePopupWindow
import unnamed.AppLogger
import unnamed.PopupAnimationBuilder
import unnamed.PopupAnimationConfig
import unnamed.StringDecoder
import unnamed.UserVipManager

class ImageMattingDetailAdDialog(private val activity: FragmentActivity, private val dismissCallback: ((Boolean) -> Unit)? = null) : BasePopupWindow(activity) {
    private val adHelper by lazy { NiceAdHelper(activity, AdProductIdConst.defaultInstance.commonVideoAdId) }

    private lateinit var binding: DialogImageMattingDetailAdBinding

    var rewarded = false

    init {
        g(kaP(R.layout.dialog_image_matting_detail_ad))
        K(true)
        gPDzv(true)
        M(true)
    }

    override fun onDismiss() {
        super.onDismiss()
        adHelper.destroy()
    }

    override fun sY3Sw(contentView: View) {
        super.sY3Sw(contentView)
        binding = DialogImageMattingDetailAdBinding.bind(contentView)
        H(object : BasePopupWindow.JZ6() {
            override fun onDismiss() {
                dismissCallback?.invoke(rewarded)
            }

        })
        binding.ivBtnBack.setOnClickListener { view -> onBackClick(view) }
        binding.flBtnWatchAd.setOnClickListener { view -> onWatchAdClick(view) }
        initAd()
    }

    fun initAd() {
        adHelper.setRewardCallback {
            dismissCallback?.invoke(true)
            qfi5F()
        }
        adHelper.setFailCallback { }
        adHelper.setClosedCallback {
            checkShowInteractiveAd()
        }
        adHelper.loadAd()
    }

    private fun onBackClick(view: View) {
        qfi5F()
    }

    private fun onWatchAdClick(view: View) {
        adHelper.showAd { true }
    }

    /**
     * 在栈顶 Activity 上展示广告
     */
    private fun checkShowInteractiveAd() {
        if (!UserVipManager.isAdEnabled()) {
            return
        }
        val activity: Activity = ActivityUtils.getTopActivity()
        val tempAdHelper =
            NiceTempAdHelper(activity, StringDecoder.decode("", ""))
        AppLogger.log(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "") + activity
        )
        tempAdHelper.showAd { true }
    }

    override fun gCs(): Animation {
        return PopupAnimationBuilder.create().withConfig(PopupAnimationConfig.SHOW).buildShowAnimation()
    }

    override fun qkwD(): Animation {
        return PopupAnimationBuilder.create().withConfig(PopupAnimationConfig.DISMISS).buildDismissAnimation()
    }
}
