package com.quaronia.finevideo.module.completed

import android.view.View
import android.view.animation.Animation

import androidx.fragment.app.FragmentActivity

import com.blankj.utilcode.util.ActivityUtils
import com.quaronia.commonbusiness.consts.AdProductIdConst
import com.quaronia.finevideo.R
import com.quaronia.finevideo.databinding.DialogRemoveWatermarkAdBinding
import com.quaronia.finevideo.module.adhelper.NiceTempAdHelper

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

import unnamed.AppLogger
import unnamed.StringDecoder
import unnamed.UserVipManager

class RemoveWatermarkAdDialog(
    val activity: FragmentActivity,
    val onDismissCallback: ((watched: Boolean) -> Unit)? = null
) : BasePopupWindow(activity) {

    private val adHelper: NiceTempAdHelper by lazy {
        NiceTempAdHelper(
            activity,
            AdProductIdConst.commonVideoAdId
        )
    }

    init {
        setContentView(createPopupById(R.layout.dialog_remove_watermark_ad))
        setOutSideDismiss(true)
        setBackPressEnable(true)
        setPopupFadeEnable(true)
    }
    lateinit var binding: DialogRemoveWatermarkAdBinding

    private var adWatched = false

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = DialogRemoveWatermarkAdBinding.bind(contentView)
        setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
            override fun onDismiss() {
                onDismissCallback?.invoke(adWatched)
            }
        })

        binding.ivBtnBack.setOnClickListener {
            dismiss()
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
        adHelper.resultCallback = { rewarded ->
            if (rewarded) {
                adWatched = true
                dismiss()
            }
        }
        //加载失败时不做处理
        adHelper.failCallback = {
        }
        //广告关闭后，主动唤起插屏广告。
        adHelper.closedCallback = {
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

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow()
    }
}
