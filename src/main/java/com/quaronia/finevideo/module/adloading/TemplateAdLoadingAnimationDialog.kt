/*
 * Drives a progress bar from zero to its max with a value animator that starts each time the popup
 * shows: one second when dismissAtOnce is set, five seconds otherwise. An outside tap or the back
 * key cannot close the popup, so only dismiss or dismissAndNotify ends it. In the one-second mode
 * the animator's end listener closes the popup itself. In the five-second mode the bar stops at
 * max and the caller must close it. Each show cancels the previous animator, and each dismissal
 * cancels and drops it.
 */
package com.quaronia.finevideo.module.adloading

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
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

/**
 * Progress shown while a template's reward ad loads. With [dismissAtOnce] (the ad is there) it
 * runs a short progress and closes by itself; [onDismiss] runs when it closes through
 * [dismissAndNotify].
 */
class TemplateAdLoadingAnimationDialog(
    context: Context,
    val dismissAtOnce: Boolean = false,
    var onDismiss: (() -> Unit)? = null
) : BasePopupWindow(context) {
    /**
     * Bound in onViewCreated; dismissAndNotify checks isInitialized before using it, so that
     * method can run before the view is bound.
     */
    private lateinit var binding: DialogCashAdLoadingAnimationBinding
    private var animator: ValueAnimator? = null

    init {
        setContentView(createPopupById(R.layout.dialog_cash_ad_loading_animation))
        setOutSideDismiss(false)
        setOutSideTouchable(false)
        setBackPressEnable(false)
        setPopupFadeEnable(true)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = DialogCashAdLoadingAnimationBinding.bind(contentView)
    }

    override fun onShowing() {
        super.onShowing()
        animator?.cancel()
        animator = ValueAnimator.ofInt(0, binding.pbProgress.max).apply {
            duration = if (dismissAtOnce) 1000L else 5000L
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener { binding.pbProgress.progress = it.animatedValue as Int }
            if (dismissAtOnce) {
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // The end callback also fires when the animator is cancelled. A plain
                        // dismiss cancels it through onDismiss, and the isShowing check stops that
                        // cancel from closing the popup a second time.
                        if (isShowing) dismissAndNotify(true)
                    }
                })
            }
            start()
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        animator?.cancel()
        animator = null
    }

    /** Closes the dialog (filling the bar first when [completeProgress]) and runs [onDismiss] once. */
    fun dismissAndNotify(completeProgress: Boolean = false) {
        // Listeners are removed before cancel because cancel would fire the end listener, and that
        // listener calls this method again.
        animator?.removeAllListeners()
        animator?.cancel()
        if (completeProgress && ::binding.isInitialized) {
            binding.pbProgress.progress = binding.pbProgress.max
        }
        dismiss()
        // Clearing the callback after it runs means a second call closes the popup without
        // notifying twice.
        onDismiss?.invoke()
        onDismiss = null
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withScale(ScaleConfig.CENTER).toShow()
    }
}
