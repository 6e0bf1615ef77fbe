package unnamed

import android.text.TextUtils
import com.kunminx.architecture.ui.callback.ProtectedUnPeekLiveData
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.http.bean.GetConfigRequest
import com.quaronia.finevideo.http.bean.GetConfigResponse
import com.quaronia.finevideo.http.bean.LoginResponse
import com.quaronia.finevideo.http.header.BaseRequestData
import com.quaronia.finevideo.module.main.main.bean.FancyConfigResponse
import com.quaronia.finevideo.module.main.main.bean.MaterialCarryResponse
import com.quaronia.finevideo.module.user.NewUserStatusBean
import com.quaronia.finevideo.module.user.bean.UnLockByWatchAdDirectlyResponse
import com.quaronia.finevideo.mvp.model.bean.HttpResult
import com.quaronia.finevideo.utils.DateTimeUtils
import io.reactivex.functions.Consumer
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object UserVipManager {
    private val KEY_PREF_ONE: String = StringDecoder.decode("", "")
    private val KEY_FREE_COUNT: String = StringDecoder.decode("", "")
    private val vipLiveData = UnPeekLiveData<Boolean>()
    private val KEY_MATERIAL_CARRY: String =
        StringDecoder.decode("", "")
    var newUserFlag: Boolean = false
    fun getUserId(): String = CacheManager.getString(AppConstants.currentUserIdKey)
    fun isFreeUser(): Boolean {
        return CacheManager.getInt(StringDecoder.decode("", "")) == 0
    }

    fun getVipLiveData(): ProtectedUnPeekLiveData<Boolean> = vipLiveData
    fun setFreeCount(freeCount: Int) =
        CacheManager.putInt(KEY_FREE_COUNT, freeCount)

    fun getFreeCount(): Int =
        CacheManager.getInt(StringDecoder.decode("", ""), -1)
    fun isAdEnabled(): Boolean =
        AdFeatureSwitch.isEnabled() &&
            CacheManager.contains(StringDecoder.decode("", ""))
    fun getFreeCountLimit(): Int =
        CacheManager.getInt(
            StringDecoder.decode("", ""),
            -1
        )

    fun hasFreeCount(): Boolean = getFreeCount() > 0
    fun isNewUser(): Boolean = newUserFlag

    fun setNewUser(isNewUser: Boolean) {
        newUserFlag = isNewUser
    }

    fun getMaterialCarryOne(): MaterialCarryResponse {
        val response =
            CacheManager.get(KEY_MATERIAL_CARRY) as? MaterialCarryResponse
        return response ?: MaterialCarryResponse()
    }

    fun setMaterialCarryOne(materialCarryOneResponse: MaterialCarryResponse) {
        CacheManager.put(KEY_MATERIAL_CARRY, materialCarryOneResponse)
    }

    fun canUseVipFeatures(): Boolean {
        val loginResponse = getCachedLoginResponse()
        val hasValidVip = hasValidVip()
        val isFree = isFreeUser()
        return (isFree && loginResponse != null && hasValidVip) || !isFree
    }

    fun needShowAd(): Boolean = !SceneAdSdk.isAdFree() && !isVip

    fun isInteractiveAdEnabled(): Boolean = AdFeatureSwitch.isInteractiveAdOn() && needShowAd()

    /**
     * A registered (non-guest) account; guests have register type 0, as isFreeUser reads.
     */
    fun isLogin(): Boolean = !isFreeUser()

    fun isLoginRequired(): Boolean = ChannelConfig.isLoginRequired() && !isLogin()

    fun needLoginAfterPay(paid: Boolean): Boolean = paid && !isLogin()

    fun isTrialExhausted(): Boolean = getFreeCountLimit() > 0 && getFreeCount() <= 0

    fun isFirstRun(): Boolean =
        CacheManager.getBoolean(StringDecoder.decode("", ""), true)

    fun markFirstRunDone() {
        CacheManager.put(
            StringDecoder.decode("", ""),
            true
        )
    }

    fun isGuideShown(): Boolean =
        CacheManager.getBoolean(StringDecoder.decode("", ""), false)

    fun hasValidVip(): Boolean {
        val loginResponse = getCachedLoginResponse()
        return loginResponse != null
            && loginResponse.vip > 0
            && !TextUtils.isEmpty(loginResponse.vipExpireTime)
    }

    fun refreshVipFlagFromCache() {
        val loginResponse =
            CacheManager.get(StringDecoder.decode("", "")) as? LoginResponse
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
            CacheManager.getString(AppConstants.userTokenKey)
        }
        token?.let {
            CacheManager.putString(AppConstants.userTokenKey, it)
        }

        val userId = if (notifyUserIdChanged) {
            response.userId
        } else {
            CacheManager.getString(AppConstants.currentUserIdKey)
        }
        userId?.let {
            CacheManager.putString(AppConstants.currentUserIdKey, it)
            SceneAdSdk.getInnerBuyService()?.setUserId(it)
        }

        val isVipUser = response.vip > 0 && !TextUtils.isEmpty(response.vipExpireTime)
        isVip = isVipUser
        vipLiveData.postValue(isVipUser)

        CacheManager.put(
            StringDecoder.decode("", ""),
            response
        )
        CacheManager.put(StringDecoder.decode("", ""), false)
        CacheManager.putInt(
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
                        CacheManager.putInt(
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
                    CacheManager.putInt(
                        StringDecoder.decode("", ""),
                        result.data.userFreeMaterialNum
                    )
                }
            },
            Consumer { e -> ignoreError(e) }
        )
    }

    fun getWatchCount(): Int = CacheManager.getInt(KEY_FREE_COUNT, 0)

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
        CacheManager.put(
            StringDecoder.decode("", ""),
            newUserFlag
        )
    }

    fun needsPhoneBinding(isCurrentlyVip: Boolean = false): Boolean {
        val response = getCachedLoginResponse() ?: return false
        return (isCurrentlyVip || hasValidVip()) && StringUtils.isEmpty(response.phone)
    }

    suspend fun fetchDailyVipStatus(): Boolean {
        val cachedDay = CacheManager.getInt(
            StringDecoder.decode("", ""),
            -1
        )
        val cachedVip = CacheManager.getBoolean(StringDecoder.decode("", ""), false)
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
                        CacheManager.put(
                            StringDecoder.decode("", ""),
                            result.data
                        )
                        if (result.data) {
                            CacheManager.putInt(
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
                        CacheManager.put(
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
            CacheManager.get(StringDecoder.decode("", ""))
        return cachedResponse as? LoginResponse
    }

    fun fetchRemoteConfig() {
        RetrofitHelper.instance.post(
            StringDecoder.decode("", ""),
            GetConfigRequest(StringDecoder.decode("", "")),
            object : HttpCallback<HttpResult<GetConfigResponse>>() {
                override fun onSuccess(result: HttpResult<GetConfigResponse>) {
                    if (StringUtils.isNotBlank(result.data.value)) {
                        CacheManager.put(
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
                        CacheManager.putInt(
                            StringDecoder.decode("", ""),
                            result.data.firstTime
                        )
                        CacheManager.putInt(
                            StringDecoder.decode("", ""),
                            result.data.gapTime
                        )
                        CacheManager.putInt(
                            StringDecoder.decode("", ""),
                            result.data.coldStartPopAdTimeConfig
                        )
                        CacheManager.putInt(
                            StringDecoder.decode(
                                "",
                                ""
                            ),
                            result.data.signPopWindowClickTriggerAdPower ?: 0
                        )
                        CacheManager.putInt(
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
                        CacheManager.putInt(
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
        CacheManager.putInt(
            StringDecoder.decode("", ""),
            activeTime
        )
    }

    var isVip: Boolean = false
}
