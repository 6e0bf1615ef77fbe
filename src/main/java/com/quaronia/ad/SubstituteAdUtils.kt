/*
 * Keeps one shared loader per ad position (splash, home, exit) in a process-wide object. Home and
 * exit loaders are created only after a channel check. Each is paired with a listener that shows
 * the ad once loaded and destroys and nulls the same field when the ad ends. releaseAllAds clears
 * all three at once. showAdAndExitAppDialog starts the exit ad and opens the exit dialog in one
 * step.
 */
package com.quaronia.ad

import android.annotation.SuppressLint
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.Utils
import com.quaronia.dialog.SubstituteExitAppDialog
import unnamed.AdConfig3
import unnamed.AdLoader2
import unnamed.AdRequest
import unnamed.ChannelConfig

@SuppressLint("StaticFieldLeak")
object SubstituteAdUtils {
    /** 开屏广告位 */
    const val splashAdPosition = "99991"
    var splashAd: AdLoader2? = null

    /** 首页广告位 */
    const val homeAdPosition = "99992"
    var homeAd: AdLoader2? = null

    /** 退出广告位 */
    const val exitAdPosition = "99993"
    var exitAd: AdLoader2? = null

    fun releaseAllAds() {
        homeAd?.destroy()
        homeAd = null
        exitAd?.destroy()
        exitAd = null
        splashAd?.destroy()
        splashAd = null
    }

    /**
     * 加载首页广告
     * @param activity Activity 上下文，用于展示广告
     */
    fun loadHomeAd(activity: FragmentActivity) {
        // When the position is blocked, no loader is created and homeAd keeps its previous value.
        if (!isAdAllowed(homeAdPosition)) return
        homeAd = AdLoader2(
            activity,
            AdRequest(homeAdPosition),
            AdConfig3(),
            HomeAdListener(activity)
        )
        homeAd?.load()
    }

    /**
     * 加载退出广告
     * @param activity Activity 上下文，用于展示广告
     */
    fun loadExitAd(activity: FragmentActivity) {
        if (!isAdAllowed(exitAdPosition)) return
        exitAd = AdLoader2(
            activity,
            AdRequest(exitAdPosition),
            AdConfig3(),
            ExitAdListener(activity)
        )
        exitAd?.load()
    }

    /**
     * 判断广告是否允许加载
     */
    fun isAdAllowed(adPosition: String): Boolean {
        val channel = ChannelConfig.getActivityChannel()
        // Example: app channel "1410110" with activity channel "62" allows the splash position but
        // blocks home and exit. The same activity channel "68" blocks nothing inside the listed
        // app channels but blocks every position outside them.
        return when (ChannelConfig.readChannel(Utils.getApp())) {
            "1410110", "1410116", "1410124", "1410147", "1410155",
            "1410157", "1410159", "1410160", "1410126", "1410127",
            "1410128", "1410133", "1410134", "1410135", "1410136",
            "1410137", "1410138", "1410141", "1410142", "1410143",
            "1410144", "1410145", "1410802", "1410803", "1410806",
            "1410807", "1410808" -> {
                // 不是首页和退出广告位，或指定渠道不广告
                val isAd =
                    (adPosition != homeAdPosition && adPosition != exitAdPosition) || (channel != "62" && channel != "64")
                isAd
            }

            else -> {
                // Outside the listed app channels, the position plays no part and only the
                // activity channel decides.
                when (channel) {
                    "62", "64", "68" -> false
                    else -> true
                }
            }
        }
    }

    /**
     * 加载退出广告并展示退出弹窗
     * @param activity Activity 上下文，用于展示广告和结束页面
     * @return 是否展示了退出弹窗
     */
    fun showAdAndExitAppDialog(activity: FragmentActivity): Boolean {
        // When exit ads are blocked, no dialog is shown and the caller gets false.
        if (!isAdAllowed(exitAdPosition)) {
            return false
        }

        loadExitAd(activity)

        // The dialog opens right after the load starts, without waiting for the ad. Confirming it
        // finishes the activity.
        SubstituteExitAppDialog {
            activity.finish()
        }.show(activity.supportFragmentManager, "")

        return true
    }
}
