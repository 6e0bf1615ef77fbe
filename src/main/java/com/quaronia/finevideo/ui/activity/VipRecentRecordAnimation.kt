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
    mFadeAnim?.cancel()
    if (isInteractiveAdShown) {
        // 随机取一条最近的VIP开通消息并淡入
        val lampsBean = lamps[Random().nextInt(lamps.size)]
        ImageLoader.loadImage(this, lampsBean.userHeadUrl, mBinding.ivRecentVipRecordHead, true, false)
        mBinding.tvRecentVipRecordContent.text =
            lampsBean.userName.take(4) + "\u2026" + lampsBean.timeMinutes +
                StringDecoder.decode("", "")
        mBinding.tvRecentVipRecordRight.text =
            StringDecoder.decode("", "") + lampsBean.vipPackage
        mBinding.clRecentVipRecord.translationY = 0.0f
        mSlideAnim?.setFloatValues(0.0f, viewBlockHeight.toFloat())
        mFadeAnim?.setFloatValues(0.0f, 1.0f)
    } else {
        // 停留一段时间后再淡出
        withContext(Dispatchers.IO) {
            delay(3000L)
        }
        mSlideAnim?.setFloatValues(viewBlockHeight.toFloat(), viewBlockHeight.toFloat() * 2)
        mFadeAnim?.setFloatValues(1.0f, 0.0f)
    }
    isInteractiveAdShown = !isInteractiveAdShown
    mFadeAnim?.start()
    mSlideAnim?.start()
}
