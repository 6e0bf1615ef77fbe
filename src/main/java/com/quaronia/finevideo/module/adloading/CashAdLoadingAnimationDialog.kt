package com.quaronia.finevideo.module.adloading

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import com.quaronia.finevideo.R
import com.quaronia.finevideo.databinding.DialogCashAdLoadingAnimationBinding
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig

class CashAdLoadingAnimationDialog(
    context: Context,
    val autoDismiss: Boolean = false,
    var autoDismissListener: (() -> Unit)? = null
) : BasePopupWindow(context) {
    private lateinit var binding: DialogCashAdLoadingAnimationBinding
    private var animator: ValueAnimator? = null
    override fun onBeforeShow(): Boolean {
        startAnimation()
        return super.onBeforeShow()
    }

    override fun onDismiss() {
        super.onDismiss()
        animator?.cancel()
        animator = null
    }

    private fun startAnimation() {
        animator?.cancel()
        animator = ValueAnimator.ofInt(1000, binding.pbProgress.max).apply {
            duration = if (autoDismiss) DURATION_SHORT else DURATION_LONG
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener(::updateProgress)
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    if (autoDismiss) {
                        dismissLoading()
                    }
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }
        animator?.start()
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = DialogCashAdLoadingAnimationBinding.bind(contentView)
    }

    /**
     * 关闭弹窗
     * @param completeProgress 是否完成进度条
     */
    fun dismissLoading(completeProgress: Boolean = false) {
        animator?.cancel()
        if (completeProgress) {
            binding.pbProgress.setProgress(binding.pbProgress.max)
        }
        dismiss()
        autoDismissListener?.invoke()
        autoDismissListener = null
    }


    private fun updateProgress(animator: ValueAnimator) {
        binding.pbProgress.progress = animator.animatedValue as Int
    }

    companion object {
        const val DURATION_SHORT = 1000L
        const val DURATION_LONG = 5000L
    }

    init {
        setContentView(createPopupById(R.layout.dialog_cash_ad_loading_animation)
        )
        setOutSideDismiss(false)
        setOutSideTouchable(false)
        setBackPressEnable(false)
        setPopupFadeEnable(true)
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withScale(ScaleConfig.CENTER).toShow()
    }
}
