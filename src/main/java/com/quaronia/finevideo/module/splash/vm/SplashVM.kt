package com.quaronia.finevideo.module.splash.vm

import android.content.Intent

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.Utils
import com.kunminx.architecture.ui.callback.ProtectedUnPeekLiveData
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.http.bean.GetConfigRequest
import com.quaronia.finevideo.http.bean.GetConfigResponse
import com.quaronia.finevideo.http.bean.LoginRequest
import com.quaronia.finevideo.http.bean.LoginResponse
import com.quaronia.finevideo.http.bean.UserDeRequest
import com.quaronia.finevideo.http.header.BaseRequestData
import com.quaronia.finevideo.module.main.specialeffects.bean.SpecialEffectTopBannerConfig
import com.quaronia.finevideo.module.main.specialeffects.bean.SpecialEffectTopBannerRequest
import com.quaronia.finevideo.module.newuser.NewUserCashActivityMgr
import com.quaronia.finevideo.module.splash.SplashPath
import com.quaronia.finevideo.module.splash.bean.ABValueResponse
import com.quaronia.finevideo.mvp.model.bean.HttpResult
import com.quaronia.finevideo.utils.DateTimeUtils
import com.quaronia.finevideo.utils.FileUtils

import java.io.File

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.launch

import unnamed.AdFeatureSwitch
import unnamed.AdFocusedUserRepository
import unnamed.AnalyticsTracker
import unnamed.AppEventBus
import unnamed.AppLogger
import unnamed.CacheManager
import unnamed.ChannelConfig
import unnamed.ConfigStore
import unnamed.EidManager
import unnamed.EventMessage
import unnamed.HttpCallback
import unnamed.StringDecoder
import unnamed.StringUtils
import unnamed.UserVipManager
import kotlinx.coroutines.Dispatchers

import io.reactivex.functions.Consumer

class SplashVM : ViewModel() {
    /**
     * guest login
     */
    private val loginSuccessLiveData = MutableLiveData<Boolean>()
    private val bannerLoadedLiveData = MutableLiveData<Boolean>()
    private val pathLiveData = UnPeekLiveData<SplashPath>()
    private var isFirstLaunch: Boolean = false
    private var isPageResumed: Boolean = false
    private var isUserAgreed: Boolean = false
    private var isGuestLoginNeeded: Boolean = false
    private var isBindAccountCancelEnabled: Boolean = false

    private fun getBindAccountCancelConfig() = viewModelScope.launch(Dispatchers.IO) {
        RetrofitHelper.request(
            StringDecoder.decode("", ""),
            GetConfigRequest(StringDecoder.decode("", "")),
            CancelConfigCallback()
        )
    }

    fun isBindAccountCancelEnabled() = isBindAccountCancelEnabled

    fun setBindAccountCancelEnabled(enabled: Boolean) {
        this.isBindAccountCancelEnabled = enabled
    }

    companion object {
        @JvmField
        val TAG: String = StringDecoder.decode("", "")
    }

    fun isUserAgreed() = isUserAgreed

    private suspend fun navigateToMain() {
        pathLiveData.postValue(SplashPath.TO_MAIN)
    }

    fun isGuestLoginNeeded() = isGuestLoginNeeded

    fun setGuestLoginNeeded(needed: Boolean) {
        this.isGuestLoginNeeded = needed
    }

    fun getCachePath(): String {
        return FileUtils.getRootPath() + File.separator +
                StringDecoder.decode("", "")
    }

    fun getLoginSuccessLiveData() = loginSuccessLiveData
    fun setFirstLaunch(firstLaunch: Boolean) {
        this.isFirstLaunch = firstLaunch
    }

    fun isPageResumed() = isPageResumed

    fun getAppWidgetBannerList() = viewModelScope.launch(Dispatchers.IO) {
        if (ConfigStore.isSubstituteMode()) {
            return@launch
        }
        RetrofitHelper.request(
            StringDecoder.decode(
                "",
                ""
            ),
            SpecialEffectTopBannerRequest(52),
            BannerCallback(this@SplashVM)
        )
    }

    fun setUserAgreed(agreed: Boolean) {
        this.isUserAgreed = agreed
    }

    fun isCachePresent() = File(getCachePath()).exists()
    fun setPageResumed(resumed: Boolean) {
        isPageResumed = resumed
    }

    fun loginForGuest() = viewModelScope.launch(Dispatchers.IO) {
        RetrofitHelper.request(
            StringDecoder.decode("", ""),
            LoginRequest(0),
            GuestLoginCallback(this@SplashVM),
            {
                getLoginSuccessLiveData().postValue(false)
            }
        )
    }

    fun getBannerLoadedLiveData() = bannerLoadedLiveData
    fun getPathLiveData(): ProtectedUnPeekLiveData<SplashPath> = pathLiveData
    fun setup() = viewModelScope.launch(Dispatchers.IO) {
        fetchUserDetail()
        UserVipManager.refreshNewUserStatus()
        UserVipManager.requestUnlockByWatchingAd()
        AdFocusedUserRepository.fetchBusinessInfo()
        AdFocusedUserRepository.fetchWheelConfig()
        fetchAbValues()
        UserVipManager.fetchVipStatus()
        UserVipManager.loadFancyConfig()
        NewUserCashActivityMgr.fetchActivityConfig()
        UserVipManager.refreshVipFlagFromCache()
        getBindAccountCancelConfig()
        fetchAppConfig()
        clearCaches()
        //执行完所有操作再跳转页面
        navigateToMain()
    }


    private suspend fun fetchAbValues() = suspendCoroutine<Boolean> { cont ->
        RetrofitHelper.request(
            StringDecoder.decode(
                "",
                ""
            ),
            BaseRequestData(),
            AbValueCallback(cont),
            ResumeFalseOnErrorConsumer(cont)
        )
    }

    private suspend fun fetchAppConfig() = suspendCoroutine<Boolean> { cont ->
        RetrofitHelper.request(
            StringDecoder.decode("", ""),
            GetConfigRequest(StringDecoder.decode("", "")),
            GetConfigCallback(cont),
            ResumeFalseAndFlagOnErrorConsumer(cont)
        )
    }

    private fun clearCaches() {
        UserVipManager.fetchRemoteConfig()
        EidManager.clearUserEidList()
    }

    private suspend fun fetchUserDetail() = suspendCoroutine<Unit> { cont ->
        RetrofitHelper.request(
            StringDecoder.decode("", ""),
            UserDeRequest(UserVipManager.getUserId()),
            LoginCallback(cont),
            ResumeUnitOnErrorConsumer(cont)
        )
    }

    fun isFirstLaunch() = isFirstLaunch

    fun handleLaunchIntent(intent: Intent) {
        val stringExtra = intent.getStringExtra(StringDecoder.decode("", ""))
        val intExtra = intent.getIntExtra(StringDecoder.decode("", ""), -1)
        val booleanExtra = intent.getBooleanExtra(
            StringDecoder.decode("", ""),
            false
        )
        if (StringUtils.isNotBlank(stringExtra)) {
            val currentTime: Int = DateTimeUtils.currentTimeSeconds()
            AnalyticsTracker.trackEvent(
                StringDecoder.decode("", ""),
                stringExtra.orEmpty(),
                intExtra,
                eventTimeStamp = currentTime
            )
        }
        if (booleanExtra) {
            AnalyticsTracker.trackEvent(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                -1,
                eventTimeStamp = -1
            )
            AnalyticsTracker.trackEvent(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                -1,
                eventTimeStamp = -1
            )
        }
    }

    private class ResumeFalseOnErrorConsumer(private val cont: Continuation<Boolean>) : Consumer<Throwable> {
        override fun accept(t: Throwable) = cont.resume(false)
    }

    private class ResumeFalseAndFlagOnErrorConsumer(private val cont: Continuation<Boolean>) : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            CacheManager.putBoolean(StringDecoder.decode("", ""), true)
            cont.resume(false)
        }
    }

    private class ResumeUnitOnErrorConsumer(private val cont: Continuation<Unit>) : Consumer<Throwable> {
        override fun accept(t: Throwable) = cont.resume(Unit)
    }

    private class GetConfigCallback(private val cont: Continuation<Boolean>) :
        HttpCallback<HttpResult<GetConfigResponse>>() {

        override fun onSuccess(result: HttpResult<GetConfigResponse>) {
            var shouldUpdateCache = true
            if (StringUtils.isNotBlank(result.data.value)) {
                val currentConfigList = result.data.value.split(StringDecoder.decode("", ""))
                // 当前渠道
                val currentChannelFlag = ChannelConfig.readChannel(Utils.getApp())
                if (currentConfigList.contains(currentChannelFlag)) {
                    shouldUpdateCache = false
                }
            }
            CacheManager.putBoolean(
                StringDecoder.decode("", ""),
                !shouldUpdateCache
            )
            if (shouldUpdateCache && !ConfigStore.isSubstituteMode()) {
                val hasNotedVipState = UserVipManager.isVip
                cont.resume(!hasNotedVipState)
                CacheManager.putBoolean(
                    StringDecoder.decode("", ""),
                    !hasNotedVipState
                )
            } else {
                cont.resume(false)
            }
        }
    }

    /**
     * 获取各功能的ab值
     */
    private class AbValueCallback(private val cont: Continuation<Boolean>) :
        HttpCallback<HttpResult<ABValueResponse>>() {

        override fun onSuccess(result: HttpResult<ABValueResponse>) {
            CacheManager.putInt(
                StringDecoder.decode("", ""),
                result.data.newUserUseMaterialAbValue
            )
            AdFeatureSwitch.apply {
                setBatchCheckAdDisAbValue(result.data.eid0000465 ?: 0)
                setBatchCheckAdAddAbValue(result.data.adAddAbValue ?: 0)
                AppLogger.debug(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "") +
                            result.data.adAddAbValue
                )
                setBatchCheckProUserNewTagAbValue(result.data.eid0000514 ?: 0)
                AppLogger.debug(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "") + result.data.eid0000513 +
                            StringDecoder.decode("", "") + result.data.eid0000514
                )
                setIconAdAbValue(result.data.iconAbValue ?: 0)
            }
            cont.resume(true)
        }
    }

    /**
     * 登录
     */
    private class LoginCallback(private val cont: Continuation<Unit>) :
        HttpCallback<HttpResult<LoginResponse>>() {

        override fun onSuccess(result: HttpResult<LoginResponse>) {
            UserVipManager.saveLoginResponse(result.data)
            cont.resume(Unit)
        }
    }


    /**
     * 游客登录
     */
    private class GuestLoginCallback(private val vm: SplashVM) :
        HttpCallback<HttpResult<LoginResponse>>() {

        override fun onSuccess(result: HttpResult<LoginResponse>) {
            UserVipManager.saveLoginResponse(result.data, true, true)
            AppEventBus.getDefault().post(EventMessage(10002))
            vm.getLoginSuccessLiveData().postValue(true)
        }
    }

    private class CancelConfigCallback : HttpCallback<HttpResult<GetConfigResponse>>() {

        override fun onSuccess(result: HttpResult<GetConfigResponse>) {
            val isEnabled = result.data.value == StringDecoder.decode("", "")
            CacheManager.putBoolean(
                StringDecoder.decode("", ""),
                isEnabled
            )
        }
    }

    private class BannerCallback(private val vm: SplashVM) : HttpCallback<HttpResult<List<SpecialEffectTopBannerConfig>>>() {

        override fun onSuccess(result: HttpResult<List<SpecialEffectTopBannerConfig>>) {
            if (result.data.isNullOrEmpty() || result.data.size < 4) return
            val nowTime = System.currentTimeMillis()
            val backPicUrl1 = result.data[0].backPicUrl
            val backPicUrl2 = result.data[1].backPicUrl
            val backPicUrl3 = result.data[2].backPicUrl
            val backPicUrl4 = result.data[3].backPicUrl
            val cachedFlag = CacheManager.getBoolean(
                StringDecoder.decode("", "")
            )
            val lastTime = CacheManager.getLong(
                StringDecoder.decode("", "")
            )
            if (cachedFlag && nowTime - lastTime > 1800_000L) {
                CacheManager.putBoolean(
                    StringDecoder.decode("", ""),
                    false
                )
            }
            val lastBPicUrl1 = CacheManager.getString(StringDecoder.decode("", ""))
            val lastBPicUrl2 = CacheManager.getString(StringDecoder.decode("", ""))
            val lastBPicUrl3 = CacheManager.getString(StringDecoder.decode("", ""))
            val lastBPicUrl4 = CacheManager.getString(StringDecoder.decode("", ""))
            CacheManager.putString(StringDecoder.decode("", ""), backPicUrl1)
            CacheManager.putString(StringDecoder.decode("", ""), backPicUrl2)
            CacheManager.putString(StringDecoder.decode("", ""), backPicUrl3)
            CacheManager.putString(StringDecoder.decode("", ""), backPicUrl4)
            if (!(lastBPicUrl1 == backPicUrl1 && lastBPicUrl2 == backPicUrl2
                        && lastBPicUrl3 == backPicUrl3 && lastBPicUrl4 == backPicUrl4)
            ) {
                CacheManager.putBoolean(
                    StringDecoder.decode("", ""),
                    true
                )
                CacheManager.putLong(
                    StringDecoder.decode("", ""),
                    nowTime
                )
            }
            vm.getBannerLoadedLiveData().postValue(true)
        }

    }
}
