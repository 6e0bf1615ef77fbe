package com.quaronia.finevideo.module.newuser

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.animation.Animation

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.lifecycleScope

import com.quaronia.finevideo.R
import com.quaronia.finevideo.databinding.DialogNewUserCashProgressBinding
import com.quaronia.finevideo.module.newuser.bean.NewUserCashActivityConfig
import com.quaronia.finevideo.mvp.model.bean.RecentVipRecordResponse

import java.util.Random

import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

import unnamed.AnalyticsTracker
import unnamed.ImageLoader
import unnamed.StringDecoder
import unnamed.ToastUtils2
import kotlinx.coroutines.Dispatchers

/**
 * 提现进度弹窗
 */
class NewUserCashProgressDialog(val activity: AppCompatActivity) : BasePopupWindow(activity) {
    private lateinit var binding: DialogNewUserCashProgressBinding
    private var alphaAnimator: ObjectAnimator? = null
    private var translateAnimator: ObjectAnimator? = null
    private var isFlipped = false

    init {
        setContentView(createPopupById(R.layout.dialog_new_user_cash_progress))
        setOutSideDismiss(false)
        setBackPressEnable(true)
        setPopupFadeEnable(true)
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss()
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = DialogNewUserCashProgressBinding.bind(contentView)
        binding.run {
            viewBg.setOnClickListener {
                AnalyticsTracker.trackEvent(
                    pageName,
                    StringDecoder.decode("", ""),
                    ""
                )
                dismiss()
            }
            ivBtnGoToFinish.setOnClickListener {
                AnalyticsTracker.trackEvent(
                    pageName,
                    StringDecoder.decode("", ""),
                    ""
                )
                dismiss()
            }
            ivBtnWithdraw.setOnClickListener {
                AnalyticsTracker.trackEvent(
                    pageName,
                    StringDecoder.decode("", ""),
                    ""
                )
                ToastUtils2.showToast(
                    StringDecoder.decode("", ""),
                    getContext()
                )
            }
            ivBtnQuestion.setOnClickListener {
                val context = getContext()
                NewUserCashRuleDialog(context).showPopupWindow()
            }
            ivBtnClose.setOnClickListener {
                AnalyticsTracker.trackEvent(
                    pageName,
                    StringDecoder.decode("", ""),
                    ""
                )
                dismiss()
            }
        }

        val localConfig = NewUserCashActivityMgr.readCachedConfig()

        localConfig?.let {
            bindCashConfig(it)
        }

        // 处理最近vip领取记录
        val recentVipRecord = NewUserCashActivityMgr.recentVipRecord ?: return
        val lamps = recentVipRecord.lamps

        if (!lamps.isNullOrEmpty()) {
            startVipRecordAnimator(lamps)
        }
    }

    private fun bindCashConfig(it: NewUserCashActivityConfig) {
        binding.run {
            tvBalance.text = it.userCashMoney.toString()
            if (it.taskTargetNum == it.userCompleteTaskNum) {
                clProgressGift.visibility = View.GONE
            } else {
                tvGiftMissionTitle.text =
                    StringDecoder.decode("", "") + it.taskTargetNum +
                        StringDecoder.decode("", "")
                tvGiftProgress.text = "${it.userCompleteTaskNum}/${it.taskTargetNum}"
                pbGiftProgress.max = it.taskTargetNum
                pbGiftProgress.progress = it.userCompleteTaskNum
            }

            val remain = it.taskCash.toFloat() - it.userCashMoney.toFloat()
            val progress = (it.userCashMoney / it.taskCash * 100).toInt()

            updateRemainText(remain)

            pbWithdrawProgress.max = it.taskCash.toInt()
            pbWithdrawProgress.progress = it.userCashMoney.toInt()

            updateWithdrawIndicator(progress)


            val constraintSet = ConstraintSet()
            constraintSet.run {
                clone(clProgressWithdraw)
                setHorizontalBias(tvProgressWithdrawIndicator.id, progress / 100f)
                applyTo(clProgressWithdraw)
            }
        }
    }

    private fun updateWithdrawIndicator(progress: Int) {
        val content = StringDecoder.decode("", "") + progress + "%"
        val colorCode = Color.parseColor(StringDecoder.decode("", ""))
        val spannableString = SpannableString(content)
        val startIndex = content.indexOf(StringDecoder.decode("", ""))
        val endIndex = content.indexOf(StringDecoder.decode("", ""))
        // 设置前景色
        spannableString.setSpan(
            ForegroundColorSpan(colorCode),
            startIndex + 1,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvProgressWithdrawIndicator.text = spannableString
    }

    private fun updateRemainText(remain: Float) {
        val content = String.format(
            StringDecoder.decode("", ""),
            remain
        )
        val colorCode = Color.parseColor(StringDecoder.decode("", ""))
        val spannableString = SpannableString(content)
        val startIndex = content.indexOf(StringDecoder.decode("", ""))
        val endIndex = content.indexOf(StringDecoder.decode("", ""))
        // 设置前景色
        spannableString.setSpan(
            ForegroundColorSpan(colorCode),
            startIndex + 1,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvWithdrawRemain.text = spannableString
    }

    private fun startVipRecordAnimator(lamps: List<RecentVipRecordResponse.LampsBean>) {
        alphaAnimator?.cancel()
        translateAnimator?.cancel()
        binding.clRecentVipRecord.visibility = View.VISIBLE
        var index = Random().nextInt(lamps.size)
        var item = lamps[index]

        val activity = getContext()
        item.run {
            ImageLoader.loadBorderedImage(activity, userHeadUrl, binding.ivRecentVipRecordHead, true, false)
            val userName = this@run.userName
            val content =
                "${userName.take(4)}…${timeMinutes}" +
                    StringDecoder.decode("", "")
            binding.tvRecentVipRecordContent.text = content
        }
        val height = binding.clRecentVipRecord.measuredHeight
        // 淡入的同时向下平移
        alphaAnimator = ObjectAnimator.ofFloat(
            binding.clRecentVipRecord,
            StringDecoder.decode("", ""),
            0f,
            1f
        )
            .apply {
                duration = 750
            }

        translateAnimator =
            ObjectAnimator.ofFloat(
                binding.clRecentVipRecord,
                StringDecoder.decode("", ""),
                0f,
                height.toFloat()
            )
                .apply {
                    duration = 750
                    // 添加动画监听器
                    addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            this@NewUserCashProgressDialog.activity.lifecycleScope.launchWhenResumed {
                                alphaAnimator?.cancel()
                                if (isFlipped) {
                                    // 切换展示的记录数据
                                    index = Random().nextInt(lamps.size)
                                    item = lamps[index]
                                    item.run {
                                        ImageLoader.loadBorderedImage(
                                            this@NewUserCashProgressDialog.activity,
                                            userHeadUrl,
                                            binding.ivRecentVipRecordHead,
                                            true,
                                            false
                                        )
                                        val userName = this@run.userName
                                        val content =
                                            "${userName.take(4)}…${timeMinutes}" +
                                                StringDecoder.decode("", "")
                                        binding.tvRecentVipRecordContent.text = content
                                    }
                                    binding.clRecentVipRecord.translationY = 0f
                                    translateAnimator?.setFloatValues(0f, height.toFloat())
                                    alphaAnimator?.setFloatValues(0f, 1f)

                                } else {
                                    // 停留3s后继续平移并淡出
                                    withContext(Dispatchers.Main) {
                                        delay(3_000)
                                    }
                                    translateAnimator?.setFloatValues(
                                        height.toFloat(),
                                        height.toFloat() * 2
                                    )
                                    alphaAnimator?.setFloatValues(1f, 0f)
                                }
                                isFlipped = !isFlipped
                                alphaAnimator?.start()
                                translateAnimator?.start()
                            }
                        }
                    })
                }


        AnimatorSet().apply {
            playTogether(alphaAnimator, translateAnimator)
            start()
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        translateAnimator?.removeAllListeners()
        translateAnimator?.cancel()
        alphaAnimator?.cancel()
    }

    override fun onBackPressed(): Boolean {
        AnalyticsTracker.trackEvent(pageName, StringDecoder.decode("", ""), "")
        return super.onBackPressed()
    }

    companion object {
        @JvmField
        val pageName: String = StringDecoder.decode("", "")
    }

}
