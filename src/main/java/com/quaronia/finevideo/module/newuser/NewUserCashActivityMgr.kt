package com.quaronia.finevideo.module.newuser

import android.content.Context
import com.drake.net.scope.AndroidScope
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.http.header.BaseRequestData
import com.quaronia.finevideo.module.newuser.bean.NewUserCashActivityConfig
import com.quaronia.finevideo.module.newuser.bean.NewUserCashRewardResponse
import com.quaronia.finevideo.module.newuser.bean.NewUserCashRewardType
import com.quaronia.finevideo.module.newuser.bean.NewUserCashRewardTypeRequest
import com.quaronia.finevideo.mvp.model.bean.HttpResult
import com.quaronia.finevideo.mvp.model.bean.RecentVipRecordResponse
import io.reactivex.functions.Consumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import unnamed.AppEventBus
import unnamed.AppLogger
import unnamed.CacheManager
import unnamed.EventMessage
import unnamed.HttpCallback
import unnamed.ShortcutHelper
import unnamed.StringDecoder

object NewUserCashActivityMgr {

    private val eventKey = StringDecoder.decode("", "")

    var recentVipRecord: RecentVipRecordResponse? = null

    val netScope by lazy {
        AndroidScope()
    }

    private class RecentVipRecordCallback : HttpCallback<HttpResult<RecentVipRecordResponse>>() {
        override fun onSuccess(
            data: HttpResult<RecentVipRecordResponse>
        ) {
            recentVipRecord = data.data
        }
    }

    fun requestRecentVipRecord() {
        RetrofitHelper.request(
            StringDecoder.decode(
                "",
                ""
            ),
            BaseRequestData(),
            RecentVipRecordCallback(),
            // errors are ignored
            Consumer { }
        )
    }

    class ConfigCallback(
        private val cont: Continuation<NewUserCashActivityConfig?>
    ) : HttpCallback<HttpResult<NewUserCashActivityConfig>>() {
        override fun onSuccess(
            data: HttpResult<NewUserCashActivityConfig>
        ) {
            val configData = data.data
            if (configData == null) {
                CacheManager.removeKey(
                    StringDecoder.decode("", "")
                )
                cont.resume(null)
                return
            }
            CacheManager.put(
                StringDecoder.decode("", ""),
                configData
            )
            AppEventBus.getDefault().post(
                EventMessage(10033)
            )
            cont.resume(configData)
        }
    }

    /**
     * Read cached config, null if not cached or not readable.
     */
    fun readCachedConfig(): NewUserCashActivityConfig? {
        try {
            return CacheManager.get(
                StringDecoder.decode("", "")
            ) as NewUserCashActivityConfig
        } catch (_: Exception) {
            return null
        }
    }

    /**
     * Check if cash activity is active (userStatus == 1).
     */
    fun isCashActive(config: NewUserCashActivityConfig? = readCachedConfig()): Boolean {
        return (config?.userStatus ?: -1) == 1
    }

    /**
     * Check if a specific cash reward type is enabled in config.
     */
    fun isRewardEnabled(rewardType: NewUserCashRewardType): Boolean {
        val config = readCachedConfig() ?: return false
        return when (rewardType) {
            NewUserCashRewardType.HUNDRED_CASH -> config.userDesktopUnloadToolCashStatus == 1
            NewUserCashRewardType.RECEIVE_REDPACKET_WITHDRAW -> config.userDesktopUnloadToolCashStatus == 1
            NewUserCashRewardType.WALLPAPER_FLOAT_BALL -> config.userLevitatedSphereCashStatus == 1
            NewUserCashRewardType.PUSH_DIALOG -> config.userDesktopPushPopWindowCashStatus == 1
            NewUserCashRewardType.MSG_PUSH_NOTIFICATION ->{
                AppLogger.w(
                    eventKey,
                    StringDecoder.decode("", "")
                )
                config.userMsgPushCashStatus == 1
            }
            NewUserCashRewardType.PINNED_NOTIFICATION -> config.userFixedPushCashStatus == 1
            else -> false
        }
    }

    private class ConfigErrorConsumer(
        private val cont: Continuation<NewUserCashActivityConfig?>
    ) : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            CacheManager.removeKey(
                StringDecoder.decode("", "")
            )
            cont.resume(null)
        }
    }

    suspend fun fetchActivityConfig(): NewUserCashActivityConfig? {
        return suspendCoroutine { cont ->
            // Also refresh the recent VIP record
            requestRecentVipRecord()
            RetrofitHelper.request(
                StringDecoder.decode(
                    "",
                    ""
                ),
                BaseRequestData(),
                ConfigCallback(cont),
                ConfigErrorConsumer(cont)
            )
        }
    }

    fun start(context: Context) {
        AppLogger.i(
            eventKey,
            StringDecoder.decode(
                "",
                ""
            )
        )
        ShortcutHelper.addDynamicShortcuts(context)
    }

    private class RewardErrorConsumer(
        private val cont: Continuation<String?>
    ) : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            cont.resume(null)
        }
    }

    private class RewardCallback(
        private val cont: Continuation<String?>
    ) : HttpCallback<HttpResult<NewUserCashRewardResponse>>() {
        override fun onSuccess(
            data: HttpResult<NewUserCashRewardResponse>
        ) {
            netScope.launch {
                fetchActivityConfig()
                cont.resume(data.data?.money)
            }
        }
    }

    suspend fun requestReward(
        rewardType: NewUserCashRewardType,
        isDouble: Boolean = false
    ): String? {
        val url = if (isDouble) {
            StringDecoder.decode(
                "",
                ""
            )
        } else {
            StringDecoder.decode(
                "",
                ""
            )
        }
        return suspendCoroutine { cont ->
            RetrofitHelper.request(
                url,
                NewUserCashRewardTypeRequest(rewardType.type),
                RewardCallback(cont),
                RewardErrorConsumer(cont)
            )
        }
    }
}
