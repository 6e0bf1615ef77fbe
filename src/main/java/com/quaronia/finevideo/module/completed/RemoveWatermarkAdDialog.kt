package com.quaronia.finevideo.module.completed

import android.view.View
import android.view.animation.Animation

import androidx.fragment.app.FragmentActivity

import com.blankj.utilcode.util.ActivityUtils
import com.quaronia.commonbusiness.consts.AdProductIdConst
import com.quaronia.finevideo.R
import com.quaronia.finevideo.databinding.DialogRemoveWatermarkAdBinding
import com.quaronia.finevideo.module.adhelper.NiceAdHelper
import com.quaronia.finevideo.module.adhelper.NiceTempAdHelper

import razerdp.basepopup.BasePopupWindow

import unnamed.AnimHelper
import unnamed.AppLogger
import unnamed.SlideAnimConfig
import unnamed.StringDecoder
import unnamed.UserVipManager

class RemoveWatermarkAdDialog(
    val activity: FragmentActivity,
    val onDismissCallback: ((watched: Boolean) -> Unit)? = null
) : BasePopupWindow(activity) {

    private val adHelper: NiceAdHelper by lazy {
        NiceAdHelper(
            activity,
            AdProductIdConst.commonVideoAdId
        )
    }

    init {
        g(kaP(R.layout.dialog_remove_watermark_ad))
        K(true)
        gPDzv(true)
        M(true)
    }
    lateinit var binding: DialogRemoveWatermarkAdBinding

    private var adWatched = false

    override fun sY3Sw(contentView: View) {
        super.sY3Sw(contentView)
        binding = DialogRemoveWatermarkAdBinding.bind(contentView)
        H(object : BasePopupWindow.JZ6() {
            override fun onDismiss() {
                onDismissCallback?.invoke(adWatched)
            }
        })

        binding.ivBtnBack.setOnClickListener {
            qfi5F()
        }

        //打开广告
        binding.flBtnWatchAd.setOnClickListener {
            adHelper.showAd {
                true
            }
        }

        initAd()
    }

    private fun initAd() {
        adHelper.setRewardCallback {
            onDismissCallback?.invoke(true)
            qfi5F()
        }
        //加载失败时不做处理
        adHelper.setFailCallback {
        }
        //广告关闭后，主动唤起插屏广告。
        adHelper.setClosedCallback {
            checkShowInteractiveAd()
        }
        adHelper.putHeaderTipIfEnabled()
        adHelper.loadAd()
    }

    override fun onDismiss() {
        super.onDismiss()
        adHelper.destroy()
    }

    /**
     * 激活插屏广告
     */
    private fun checkShowInteractiveAd() {
        if (!UserVipManager.isAdEnabled()) {
            return
        }
        val topActivity = ActivityUtils.getTopActivity()

        val interactiveAdHelper =
            NiceTempAdHelper(topActivity, StringDecoder.decode("", ""))
        AppLogger.d(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "") + topActivity
        )

        interactiveAdHelper.showAd {
            true
        }
    }

    override fun gCs(): Animation {
        return AnimHelper.create()
            .withSlide(SlideAnimConfig.SHOW)
            .toShow()
    }

    override fun qkwD(): Animation {
        return AnimHelper.create()
            .withSlide(SlideAnimConfig.DISMISS)
            .toDismiss()
    }
}
