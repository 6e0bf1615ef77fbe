package unnamed

import android.text.TextUtils
import com.kunminx.architecture.ui.callback.ProtectedUnPeekLiveData
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.http.bean.GetConfigRequest
import com.quaronia.finevideo.http.bean.GetConfigResponse
import com.quaronia.finevideo.http.bean.LoginResponse
import com.quaronia.finevideo.http.bean.MaterialCarryOneResponse
import com.quaronia.finevideo.http.header.BaseRequestData
import com.quaronia.finevideo.module.main.main.bean.FancyConfigResponse
import com.quaronia.finevideo.module.user.NewUserStatusBean
import com.quaronia.finevideo.module.user.bean.UnLockByWatchAdDirectlyResponse
import com.quaronia.finevideo.mvp.model.bean.HttpResult
import com.quaronia.finevideo.utils.DateTimeUtils
import io.reactivex.functions.Consumer
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object UserSession {
    private val KEY_PREF_ONE: String = StringDecoder.decode("", "")
    private val KEY_FREE_COUNT: String = StringDecoder.decode("", "")
    private val vipLiveData = UnPeekLiveData<Boolean>()
    private val KEY_MATERIAL_CARRY: String =
        StringDecoder.decode("", "")
    var newUserFlag: Boolean = false
    fun getUserId(): String = PreferenceStore.getString(AppConstants.getCurrentUserIdKey())
    fun isFreeUser(): Boolean {
        return PreferenceStore.getInt(StringDecoder.decode("", "")) == 0
    }

    fun getVipLiveData(): ProtectedUnPeekLiveData<Boolean> = vipLiveData
    fun setFreeCount(freeCount: Int) =
        PreferenceStore.putInt(KEY_FREE_COUNT, freeCount)

    fun getFreeCount(): Int =
        PreferenceStore.getInt(StringDecoder.decode("", ""), -1)
    fun isAdEnabled(): Boolean =
        AdFeatureSwitch.isEnabled() &&
            PreferenceStore.contains(StringDecoder.decode("", ""))
    fun getFreeCountLimit(): Int =
        PreferenceStore.getInt(
            StringDecoder.decode("", ""),
            -1
        )

    fun hasFreeCount(): Boolean = getFreeCount() > 0
    fun isNewUser(): Boolean = newUserFlag

    fun setNewUser(isNewUser: Boolean) {
        newUserFlag = isNewUser
    }

    fun getMaterialCarryOne(): MaterialCarryOneResponse {
        val response =
            PreferenceStore.get(KEY_MATERIAL_CARRY) as? MaterialCarryOneResponse
        return response ?: MaterialCarryOneResponse()
    }

    fun setMaterialCarryOne(materialCarryOneResponse: MaterialCarryOneResponse) {
        PreferenceStore.put(KEY_MATERIAL_CARRY, materialCarryOneResponse)
    }

    fun canUseVipFeatures(): Boolean {
        val loginResponse = getCachedLoginResponse()
        val hasValidVip = hasValidVip()
        val isFree = isFreeUser()
        return (isFree && loginResponse != null && hasValidVip) || !isFree
    }

    fun needShowAd(): Boolean = !AdSdk.isAdFree() && !isVip

    fun isFirstRun(): Boolean =
        PreferenceStore.getBoolean(StringDecoder.decode("", ""), true)

    fun markFirstRunDone() {
        PreferenceStore.put(
            StringDecoder.decode("", ""),
            true
        )
    }

    fun isGuideShown(): Boolean =
        PreferenceStore.getBoolean(StringDecoder.decode("", ""), false)

    fun hasValidVip(): Boolean {
        val loginResponse = getCachedLoginResponse()
        return loginResponse != null
            && loginResponse.vip > 0
            && !TextUtils.isEmpty(loginResponse.vipExpireTime)
    }

    fun refreshVipFlagFromCache() {
        val loginResponse =
            PreferenceStore.get(StringDecoder.decode("", "")) as? LoginResponse
        if (loginResponse != null) {
            isVip = loginResponse.vip > 0 && !TextUtils.isEmpty(loginResponse.vipExpireTime)
        }
    }

    fun saveLoginResponse(
        response: LoginResponse?,
        notifyVipChanged: Boolean = false,
        notifyUserIdChanged: Boolean = false,
    ) {
        if (response == null) {
            return
        }

        val token = if (notifyVipChanged) {
            response.accessToken
        } else {
            PreferenceStore.getString(AppConstants.getUserTokenKey())
        }
        token?.let {
            PreferenceStore.putString(AppConstants.getUserTokenKey(), it)
        }

        val userId = if (notifyUserIdChanged) {
            response.userId
        } else {
            PreferenceStore.getString(AppConstants.getCurrentUserIdKey())
        }
        userId?.let {
            PreferenceStore.putString(AppConstants.getCurrentUserIdKey(), it)
            AdSdk.getInnerBuyService()?.setUserId(it)
        }

        val isVipUser = response.vip > 0 && !TextUtils.isEmpty(response.vipExpireTime)
        isVip = isVipUser
        vipLiveData.postValue(isVipUser)

        PreferenceStore.put(
            StringDecoder.decode("", ""),
            response
        )
        PreferenceStore.put(StringDecoder.decode("", ""), false)
        PreferenceStore.putInt(
            StringDecoder.decode("", ""),
            response.registerType
        )
        AppEventBus.getDefault().post(
            EventMessage<Any?>(
                10032,
                ""
            )
        )
    }

    suspend fun consumeFreeCount(): Int {
        return suspendCoroutine { continuation ->
            RetrofitHelper.instance.post(
                StringDecoder.decode("", ""),
                BaseRequestData(),
                object : HttpCallback<HttpResult<Unit>>() {
                    override fun onSuccess(result: HttpResult<Unit>) {
                        val decrementedCount = getFreeCount() - 1
                        PreferenceStore.putInt(
                            StringDecoder.decode("", ""),
                            decrementedCount
                        )
                        continuation.resume(decrementedCount)
                    }
                },
                Consumer { continuation.resume(getFreeCount()) }
            )
        }
    }

    fun requestUnlockByWatchingAd() {
        RetrofitHelper.instance.post(
            StringDecoder.decode("", ""),
            BaseRequestData(),
            object : HttpCallback<HttpResult<UnLockByWatchAdDirectlyResponse>>() {
                override fun onSuccess(result: HttpResult<UnLockByWatchAdDirectlyResponse>) {
                    PreferenceStore.putInt(
                        StringDecoder.decode("", ""),
                        result.data.userFreeMaterialNum
                    )
                }
            },
            Consumer { e -> ignoreError(e) }
        )
    }

    fun getWatchCount(): Int = PreferenceStore.getInt(KEY_FREE_COUNT, 0)

    private fun ignoreError(throwable: Throwable) {
    }

    fun refreshNewUserStatus() {
        if (isFirstRun()) {
            RetrofitHelper.instance.post(
                StringDecoder.decode("", ""),
                BaseRequestData(),
                object : HttpCallback<HttpResult<NewUserStatusBean>>() {
                    override fun onSuccess(result: HttpResult<NewUserStatusBean>) {
                        setNewUserFlagStore(result.data.userStatus == 0)
                    }
                },
                Consumer { ignoreConfigError(it) }
            )
        }
    }

    private fun ignoreConfigError(throwable: Throwable) {
    }

    private fun setNewUserFlagStore(newUserFlag: Boolean) {
        PreferenceStore.put(
            StringDecoder.decode("", ""),
            newUserFlag
        )
    }

    fun needsPhoneBinding(isCurrentlyVip: Boolean = false): Boolean {
        val response = getCachedLoginResponse() ?: return false
        return (isCurrentlyVip || hasValidVip()) && StringUtils3.isNotEmpty(response.phone)
    }

    suspend fun fetchDailyVipStatus(): Boolean {
        val cachedDay = PreferenceStore.getInt(
            StringDecoder.decode("", ""),
            -1
        )
        val cachedVip = PreferenceStore.getBoolean(StringDecoder.decode("", ""), false)
        if (cachedDay == DateTimeUtils.getCurrentDay()) {
            return cachedVip
        }

        return suspendCoroutine { continuation ->
            RetrofitHelper.instance.post(
                StringDecoder.decode(
                    "",
                    ""
                ),
                BaseRequestData(),
                object : HttpCallback<HttpResult<Boolean>>() {
                    override fun onSuccess(result: HttpResult<Boolean>) {
                        PreferenceStore.put(
                            StringDecoder.decode("", ""),
                            result.data
                        )
                        if (result.data) {
                            PreferenceStore.putInt(
                                StringDecoder.decode(
                                    "",
                                    ""
                                ),
                                DateTimeUtils.getCurrentDay()
                            )
                        }
                        continuation.resume(result.data)
                    }
                },
                Consumer {
                    continuation.resume(cachedVip)
                }
            )
        }
    }

    suspend fun fetchVipStatus(): Boolean {
        return suspendCoroutine { continuation ->
            RetrofitHelper.instance.post(
                StringDecoder.decode("", ""),
                BaseRequestData(),
                object : HttpCallback<HttpResult<Boolean>>() {
                    override fun onSuccess(result: HttpResult<Boolean>) {
                        PreferenceStore.put(
                            StringDecoder.decode("", ""),
                            result.data
                        )
                        AppLogger.info(
                            StringDecoder.decode("", ""),
                            StringDecoder.decode("", "") + result.data
                        )
                        continuation.resume(result.data)
                    }
                },
                Consumer {
                    AppLogger.error(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "") + it
                    )
                    continuation.resume(false)
                }
            )
        }
    }

    fun getCachedLoginResponse(): LoginResponse? {
        val cachedResponse =
            PreferenceStore.get(StringDecoder.decode("", ""))
        return cachedResponse as? LoginResponse
    }

    fun fetchRemoteConfig() {
        RetrofitHelper.instance.post(
            StringDecoder.decode("", ""),
            GetConfigRequest(StringDecoder.decode("", "")),
            object : HttpCallback<HttpResult<GetConfigResponse>>() {
                override fun onSuccess(result: HttpResult<GetConfigResponse>) {
                    if (StringUtils3.isNotBlank(result.data.value)) {
                        PreferenceStore.put(
                            StringDecoder.decode("", ""),
                            result.data.value == StringDecoder.decode("", "")
                        )
                    }
                }
            }
        )
    }

    suspend fun loadFancyConfig() {
        return suspendCoroutine { continuation ->
            RetrofitHelper.instance.post(
                StringDecoder.decode(
                    "",
                    ""
                ),
                BaseRequestData(),
                object : HttpCallback<HttpResult<FancyConfigResponse>>() {
                    override fun onSuccess(result: HttpResult<FancyConfigResponse>) {
                        PreferenceStore.putInt(
                            StringDecoder.decode("", ""),
                            result.data.firstTime
                        )
                        PreferenceStore.putInt(
                            StringDecoder.decode("", ""),
                            result.data.gapTime
                        )
                        PreferenceStore.putInt(
                            StringDecoder.decode("", ""),
                            result.data.coldStartPopAdTimeConfig
                        )
                        PreferenceStore.putInt(
                            StringDecoder.decode(
                                "",
                                ""
                            ),
                            result.data.signPopWindowClickTriggerAdPower ?: 0
                        )
                        PreferenceStore.putInt(
                            StringDecoder.decode(
                                "",
                                ""
                            ),
                            result.data.doubleRewardAutoDrawTime ?: 0
                        )
                        setAdPlatformActiveTime(result.data.adPlatfromActiveTime ?: 0)
                        AppLogger.info(
                            StringDecoder.decode("", ""),
                            StringDecoder.decode("", "") + result.data.adPlatfromActiveTime
                        )
                        setNewUser(1 == (result.data.newUserSubscriptionStatus ?: 0))
                        AppLogger.info(
                            StringDecoder.decode("", ""),
                            StringDecoder.decode("", "") + isNewUser()
                        )
                        PreferenceStore.putInt(
                            StringDecoder.decode(
                                "",
                                ""
                            ),
                            result.data.userAutoGetCashTime ?: 5
                        )
                        AppLogger.info(
                            StringDecoder.decode("", ""),
                            StringDecoder.decode("", "") + result.data.userAutoGetCashTime + "s"
                        )
                        continuation.resume(Unit)
                    }
                },
                Consumer { continuation.resume(Unit) }
            )
        }
    }

    fun setAdPlatformActiveTime(activeTime: Int) {
        PreferenceStore.putInt(
            StringDecoder.decode("", ""),
            activeTime
        )
    }

    var isVip: Boolean = false
}
