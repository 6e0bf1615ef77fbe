package com.quaronia.finevideo.module.adfocuseduser.wheel.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.kunminx.architecture.ui.callback.ProtectedUnPeekLiveData
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.http.header.BaseRequestData
import com.quaronia.finevideo.module.adfocuseduser.wheel.bean.AdFocusedUserActivityWheelConfig
import com.quaronia.finevideo.module.adfocuseduser.wheel.bean.AdFocusedUserWheelNextRewardConfig
import com.quaronia.finevideo.module.adfocuseduser.wheel.bean.AdFocusedUserWheelReward
import com.quaronia.finevideo.mvp.model.bean.HttpResult
import io.reactivex.functions.Consumer
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import unnamed.AdFocusedUserRepository
import unnamed.AnalyticsTracker
import unnamed.HttpCallback
import unnamed.StringDecoder

class AdFocusedUserWheelVM : ViewModel() {

    val trackingPage = StringDecoder.decode("", "")

    private val _configLiveData = UnPeekLiveData<AdFocusedUserActivityWheelConfig>()

    val configLiveData: ProtectedUnPeekLiveData<AdFocusedUserActivityWheelConfig>
        get() = _configLiveData

    var activityConfig: AdFocusedUserActivityWheelConfig? = null

    var activityTitle = ""

    //转盘奖励配置信息
    var nextRewardConfig: AdFocusedUserWheelNextRewardConfig? = null
    var rewardSource = ""

    // 是否已经完成了翻倍获取奖励
    var rewardDoubled = false


    suspend fun fetchConfigs() {
        activityConfig = AdFocusedUserRepository.fetchWheelConfig()
        nextRewardConfig = activityConfig?.winConfigResponse
        _configLiveData.postValue(activityConfig)
    }

    suspend fun requestReward(isDouble: Boolean): AdFocusedUserWheelReward? {
        return suspendCoroutine { cont ->
            val path = if (isDouble) {
                StringDecoder.decode("", "")
            } else {

                StringDecoder.decode("", "")
            }
            RetrofitHelper.instance.request(
                path, BaseRequestData(),
                object : HttpCallback<HttpResult<AdFocusedUserWheelReward>>() {
                    override fun onSuccess(result: HttpResult<AdFocusedUserWheelReward>) {
                        val reward = result.data
                        //追踪下一个奖励名称
                        viewModelScope.launch {
                            AnalyticsTracker.trackNextReward(nextRewardConfig?.name.orEmpty())
                            fetchConfigs()
                            cont.resume(reward)
                        }
                    }
                },
                Consumer<Throwable> { cont.resume(null) }
            )
        }
    }

    /**
     * 上报转盘埋点
     */
    fun reportEvent(name: String) {
        AnalyticsTracker.trackReward(
            trackingPage, name, rewardSource,
            nextRewardConfig?.name ?: StringDecoder.decode("", "")
        )
    }

    fun hasRemainingDraw(config: AdFocusedUserActivityWheelConfig): Boolean {
        return config.remainDraw > 0
    }
}
