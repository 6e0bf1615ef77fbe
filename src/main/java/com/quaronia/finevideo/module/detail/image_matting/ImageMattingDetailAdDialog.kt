package com.quaronia.finevideo.module.detail.image_matting

import android.app.Activity
import android.view.View
import android.view.animation.Animation
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.quaronia.commonbusiness.consts.AdProductIdConst
import com.quaronia.finevideo.R
import com.quaronia.finevideo.databinding.DialogImageMattingDetailAdBinding
import com.quaronia.finevideo.module.adhelper.NiceTempAdHelper
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig
import unnamed.AppLogger
import unnamed.StringDecoder
import unnamed.UserVipManager

class ImageMattingDetailAdDialog(private val activity: FragmentActivity, private val dismissCallback: ((Boolean) -> Unit)? = null) : BasePopupWindow(activity) {
    private val adHelper by lazy { NiceTempAdHelper(activity, AdProductIdConst.commonVideoAdId) }

    private lateinit var binding: DialogImageMattingDetailAdBinding

    var rewarded = false

    init {
        setContentView(createPopupById(R.layout.dialog_image_matting_detail_ad))
        setOutSideDismiss(true)
        setBackPressEnable(true)
        setPopupFadeEnable(true)
    }

    override fun onDismiss() {
        super.onDismiss()
        adHelper.destroy()
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = DialogImageMattingDetailAdBinding.bind(contentView)
        setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
            override fun onDismiss() {
                dismissCallback?.invoke(rewarded)
            }

        })
        binding.ivBtnBack.setOnClickListener { view -> onBackClick(view) }
        binding.flBtnWatchAd.setOnClickListener { view -> onWatchAdClick(view) }
        initAd()
    }

    fun initAd() {
        adHelper.resultCallback = { rewarded ->
            if (rewarded) {
                dismissCallback?.invoke(true)
                dismiss()
            }
        }
        adHelper.failCallback = { }
        adHelper.closedCallback = {
            checkShowInteractiveAd()
        }
        adHelper.loadAd()
    }

    private fun onBackClick(view: View) {
        dismiss()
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

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withScale(ScaleConfig.CENTER).toDismiss()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withScale(ScaleConfig.CENTER).toShow()
    }
}
