/*
 * Keeps the app's channel state: the install channel stamped into the package, read through
 * VasDolly's ChannelReaderUtil, plus an activity channel and a nature-user flag stored through
 * CacheManager. Most predicates combine the nature-user flag with a check that the stored activity
 * channel is one of a fixed set of codes, and needsBackupAd also requires the package channel. No
 * call order is enforced, but the code-matching checks can only pass once setActivityChannel has
 * stored a matching code. Until then, getActivityChannel returns whatever CacheManager gives for a
 * missing key.
 */
package unnamed

import android.content.Context
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.tencent.vasdolly.helper.ChannelReaderUtil

internal object ChannelConfig {
    /**
     * Keys under which values live in CacheManager; testModeKey is only checked for presence,
     * never read.
     */
    const val testModeKey = "isTestMode"
    const val activityChannelKey = "customActivityChannel"
    const val natureUserKey = "isNatureUser"

    /**
     * Channel codes are compared as strings, against either getActivityChannel or readChannel;
     * only some of them are referenced in this object.
     */
    const val channelCode1 = "1"
    const val channelCode64 = "64"
    const val channelCode63 = "63"
    const val channelCode62 = "62"
    const val channelCode104 = "104"
    const val channelCode68 = "68"
    const val channelCode1410101 = "1410101"
    const val channelCode1410103 = "1410103"
    const val channelCode1410104 = "1410104"
    const val channelCode1410106 = "1410106"
    const val channelCode1410108 = "1410108"
    const val channelCode1410110 = "1410110"
    const val channelCode1410112 = "1410112"
    const val channelCode1410114 = "1410114"
    const val channelCode1410116 = "1410116"
    const val channelCode1410120 = "1410120"
    const val channelCode1410122 = "1410122"
    const val channelCode1410124 = "1410124"
    const val channelCode1410126 = "1410126"
    const val channelCode1410127 = "1410127"
    const val channelCode1410128 = "1410128"
    const val channelCode1410133 = "1410133"
    const val channelCode1410134 = "1410134"
    const val channelCode1410135 = "1410135"
    const val channelCode1410136 = "1410136"
    const val channelCode1410137 = "1410137"
    const val channelCode1410138 = "1410138"
    const val channelCode1410139 = "1410139"
    const val channelCode1410140 = "1410140"
    const val channelCode1410141 = "1410141"
    const val channelCode1410142 = "1410142"
    const val channelCode1410143 = "1410143"
    const val channelCode1410144 = "1410144"
    const val channelCode1410145 = "1410145"
    const val channelCode1410146 = "1410146"
    const val channelCode1410147 = "1410147"
    const val channelCode1410148 = "1410148"
    const val channelCode1410151 = "1410151"
    const val channelCode1410152 = "1410152"
    const val channelCode1410153 = "1410153"
    const val channelCode1410154 = "1410154"
    const val channelCode1410155 = "1410155"
    const val channelCode1410157 = "1410157"
    const val channelCode1410158 = "1410158"
    const val channelCode1410159 = "1410159"
    const val channelCode1410160 = "1410160"
    const val channelCode1410801 = "1410801"
    const val channelCode1410802 = "1410802"
    const val channelCode1410803 = "1410803"
    const val channelCode1410806 = "1410806"
    const val channelCode1410807 = "1410807"
    const val channelCode1410808 = "1410808"

    fun isFlagEnabled(): Boolean {
        val flag = SceneAdSdk.isNonDefaultState()
        return flag
    }

 fun setActivityChannel(value: String) {
        CacheManager.putString(activityChannelKey, value)
    }

    fun getActivityChannel(): String = CacheManager.getString(activityChannelKey)

    fun setNatureUser(value: Boolean) {
        CacheManager.putBoolean(natureUserKey, value)
    }

    /**
     * Defaults to true, so a user counts as natural until setNatureUser(false) has been stored.
     */
    fun isNatureUser(): Boolean = CacheManager.getBoolean(natureUserKey, true)

    fun isShowTestMode(): Boolean {
        // True only in debug builds where nothing was ever stored under testModeKey; the stored
        // value is ignored, so storing false also hides test mode.
        return AppUtils.isAppDebug() && !CacheManager.contains(testModeKey)
    }

    fun isUserActivate(): Boolean {
        // Accepts activity channels 62, 63, 64, 68 and 104; each comparison re-reads the cache.
        return isNatureUser() && (getActivityChannel() == channelCode62 || getActivityChannel() == channelCode63
                || getActivityChannel() == channelCode64 || getActivityChannel() == channelCode68
                || getActivityChannel() == channelCode104)
    }

    fun needsBackupAd(): Boolean {
        // Unlike isUserActivate, 104 is not accepted here and the package channel must be 1410101.
        // For example, package 1410101 with a nature user and activity 68 gives true, but activity
        // 104 gives false.
        return readChannel(Utils.getApp()) == channelCode1410101
                && isNatureUser()
                && (getActivityChannel() == channelCode64 || getActivityChannel() == channelCode68
                || getActivityChannel() == channelCode63 || getActivityChannel() == channelCode62)
    }

    // Reads the current channel key but always reports false.
    fun shouldSkipChannelCheck(): Boolean {
        readChannel(Utils.getApp())
        return false
    }

    fun readChannel(context: Context?): String {
        // Falls back to "1" both when no context is given and when the package carries no channel,
        // so callers always get a non-null code.
        val channel = if (context == null) {
            "1"
        } else {
            ChannelReaderUtil.getChannel(context) ?: "1"
        }
        return channel
    }

    /**
     * Each property is recomputed from the cache on every read, so it reflects the latest setter
     * call.
     */
    val isChannel64: Boolean get() = isNatureUser() && getActivityChannel() == channelCode64
    val isChannel63: Boolean get() = isNatureUser() && getActivityChannel() == channelCode63
    val isChannel62: Boolean get() = isNatureUser() && getActivityChannel() == channelCode62
    val isChannel68: Boolean get() = isNatureUser() && getActivityChannel() == channelCode68

    /** Purchases need a signed-in account only in the reduced mode. */
    fun isLoginRequired(): Boolean = ConfigStore.isSubstituteMode()

    /**
     * Compares the package channel from readChannel, not the stored activity channel that
     * isChannel64 checks.
     */
    fun isUserActivate64(context: Context): Boolean {
        return readChannel(context) == channelCode64
    }
}
