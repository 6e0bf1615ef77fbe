package com.quaronia.finevideo.ui.activity

import com.quaronia.finevideo.mvp.model.bean.RecentVipRecordResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import unnamed.ImageLoader
import unnamed.StringDecoder
import java.util.Random

/**
 * 最近VIP开通记录动画结束后，切换显示内容并重新开始动画
 */
internal suspend fun VipActivity.runAnimation(
    lamps: List<RecentVipRecordResponse.LampsBean>,
    viewBlockHeight: Int
) {
    fadeAnimator?.cancel()
    if (interactiveAdShown) {
        // 随机取一条最近的VIP开通消息并淡入
        val lampsBean = lamps[Random().nextInt(lamps.size)]
        ImageLoader.loadBorderedImage(this, lampsBean.userHeadUrl, binding.ivRecentVipRecordHead, true, false)
        binding.tvRecentVipRecordContent.text =
            lampsBean.userName.take(4) + "\u2026" + lampsBean.timeMinutes +
                StringDecoder.decode("", "")
        binding.tvRecentVipRecordRight.text =
            StringDecoder.decode("", "") + lampsBean.vipPackage
        binding.clRecentVipRecord.translationY = 0.0f
        slideAnimator?.setFloatValues(0.0f, viewBlockHeight.toFloat())
        fadeAnimator?.setFloatValues(0.0f, 1.0f)
    } else {
        // 停留一段时间后再淡出
        withContext(Dispatchers.IO) {
            delay(3000L)
        }
        slideAnimator?.setFloatValues(viewBlockHeight.toFloat(), viewBlockHeight.toFloat() * 2)
        fadeAnimator?.setFloatValues(1.0f, 0.0f)
    }
    interactiveAdShown = !interactiveAdShown
    fadeAnimator?.start()
    slideAnimator?.start()
}
