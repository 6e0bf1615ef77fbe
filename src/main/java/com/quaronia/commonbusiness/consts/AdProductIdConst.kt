/*
 * Supplies ad placement id strings: fixed ids as compile-time constants, and ids that depend on
 * whether the installed channel is one of four special channels. Each private lazy holder picks
 * its id the first time its public getter is read, by calling checkSpecialChannel. It then keeps
 * that value for the life of the process, so a later change in channel is not seen. The getters
 * only unwrap the lazy value.
 */
package com.quaronia.commonbusiness.consts

import com.blankj.utilcode.util.Utils
import unnamed.ChannelConfig

object AdProductIdConst {
    /**
     * These fixed ids are the same on every channel, unlike the lazy ids below.
     */
    const val adProductId10007 = "10007"
    const val adProductId10009 = "10009"
    const val adProductId99995 = "99995"
    const val adProductId60001 = "60001"
    const val adProductId505 = "505"
    const val adProductId99998 = "99998"
    const val adProductId99994 = "99994"
    const val adProductId10010 = "10010"
    const val adProductId40006 = "40006"
    const val adProductId99999 = "99999"
    const val adProductId40007 = "40007"
    const val adProductId40005 = "40005"
    const val adProductId30005 = "30005"
    const val adProductId501 = "501"
    const val adProductId503 = "503"
    const val adProductId10011 = "10011"
    const val adProductId10008 = "10008"

    /**
     * The two branches share a range of numbers. "20006" is the splash id on special channels but
     * the exit-app flow id elsewhere, and "20005" is the material flow id on special channels but
     * the play-way flow id elsewhere. An id string alone therefore does not name a placement
     * unless the channel is known.
     */
    private val splashAd = lazy { if (checkSpecialChannel()) "20006" else "3" }
    val splashAdId: String get() = splashAd.value
    private val splashHotStart = lazy { if (checkSpecialChannel()) "20007" else "30002" }
    val splashHotStartAdId: String get() = splashHotStart.value
    private val splashHotStartShare = lazy { if (checkSpecialChannel()) "20026" else "30003" }
    val splashHotStartShareAdId: String get() = splashHotStartShare.value
    private val splashHotStartWallpaper = lazy { if (checkSpecialChannel()) "20027" else "30004" }
    val splashHotStartWallpaperAdId: String get() = splashHotStartWallpaper.value
    private val commonVideoAd = lazy { if (checkSpecialChannel()) "20001" else "1" }
    val commonVideoAdId: String get() = commonVideoAd.value
    private val selectMaterialFlowAd = lazy { if (checkSpecialChannel()) "20005" else "20001" }
    val selectMaterialFlowAdId: String get() = selectMaterialFlowAd.value
    private val playWayFlowAd = lazy { if (checkSpecialChannel()) "20015" else "20005" }
    val playWayFlowAdId: String get() = playWayFlowAd.value
    private val exitAppFlowAd = lazy { if (checkSpecialChannel()) "20004" else "20006" }
    val exitAppFlowAdId: String get() = exitAppFlowAd.value
    private val imageMattingFlowAd = lazy { if (checkSpecialChannel()) "20003" else "20008" }
    val imageMattingFlowAdId: String get() = imageMattingFlowAd.value
    private val templateMakingFlowAd = lazy { if (checkSpecialChannel()) "20002" else "20007" }
    val templateMakingFlowAdId: String get() = templateMakingFlowAd.value
    private val mainPageAd = lazy { if (checkSpecialChannel()) "20018" else "40001" }
    val mainPageAdId: String get() = mainPageAd.value
    private val completePageAd = lazy { if (checkSpecialChannel()) "20019" else "40002" }
    val completePageAdId: String get() = completePageAd.value
    private val mainPageDrawVipVideoAd = lazy { if (checkSpecialChannel()) "20020" else "10002" }
    val mainPageDrawVipVideoAdId: String get() = mainPageDrawVipVideoAd.value
    /**
     * This has the same ids as vipRetainDialogVideoAd below, so the two placements resolve to one
     * id on any channel.
     */
    private val mainPageDrawVipDoubleVideoAd = lazy { if (checkSpecialChannel()) "20021" else "10003" }
    val mainPageDrawVipDoubleVideoAdId: String get() = mainPageDrawVipDoubleVideoAd.value
    private val vipRetainDialogVideoAd = lazy { if (checkSpecialChannel()) "20021" else "10003" }
    val vipRetainDialogVideoAdId: String get() = vipRetainDialogVideoAd.value
    private val newUserDrawVideoAd = lazy { if (checkSpecialChannel()) "20023" else "10005" }
    val newUserDrawVideoAdId: String get() = newUserDrawVideoAd.value
    // Same id for every channel
    private val templateMakingSpeedUpVideoAd = lazy {
        checkSpecialChannel()
        "10006"
    }
    val templateMakingSpeedUpVideoAdId: String get() = templateMakingSpeedUpVideoAd.value
    /**
     * This resolves to the same ids as mainPageDrawVipVideoAd: "20020" on special channels and
     * "10002" otherwise.
     */
    private val wheelVideoAd = lazy { if (checkSpecialChannel()) "20020" else "10002" }
    val wheelVideoAdId: String get() = wheelVideoAd.value
    private val wheelGiftInteractiveAd = lazy { if (checkSpecialChannel()) "20024" else "40003" }
    val wheelGiftInteractiveAdId: String get() = wheelGiftInteractiveAd.value
    private val exitAppInteractiveAd = lazy { if (checkSpecialChannel()) "504" else "40005" }
    val exitAppInteractiveAdId: String get() = exitAppInteractiveAd.value

    /**
     * Compares the channel string with four fixed values, and any other string gives false. Each
     * lazy holder calls this at most once. Direct callers read the channel again on every call, so
     * they can disagree with an id that was cached earlier.
     */
    fun checkSpecialChannel(): Boolean {
        return when (ChannelConfig.readChannel(Utils.getApp())) {
            "1410801", "1410802", "1410803", "1410116" -> true
            else -> false
        }
    }
}
