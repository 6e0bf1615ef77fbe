/*
 * Fetches two server records for the ad-focused user, the wheel config and the business info, each
 * by one POST with a new BaseRequestData. Each fetch keeps the result in a field and in
 * CacheManager under its own key. A fetch suspends until its callback answers: success returns the
 * fresh data, and a failure returns whatever the matching getCached method finds.
 */
package unnamed

import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.http.header.BaseRequestData
import com.quaronia.finevideo.module.adfocuseduser.wheel.bean.AdFocusedUserActivityWheelConfig
import com.quaronia.finevideo.module.user.adfocused.AdFocusedUserBusinessInfo
import com.quaronia.finevideo.mvp.model.bean.HttpResult
import io.reactivex.functions.Consumer
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * The ad-focused user's lucky-wheel config and business info, fetched from the server and kept
 * (in memory and in CacheManager) for the screens that check free uses.
 */
object AdFocusedUserRepository {
    private const val WHEEL_CONFIG_PATH = "nice-finevideo-service/api/ad/focused/wheel/config"
    private const val BUSINESS_INFO_PATH = "nice-finevideo-service/api/ad/focused/business/info"
    private const val KEY_WHEEL_CONFIG = "ad_focused_wheel_config"
    private const val KEY_BUSINESS_INFO = "ad_focused_business_info"

    var wheelConfig: AdFocusedUserActivityWheelConfig? = null
        private set
    private var businessInfo: AdFocusedUserBusinessInfo? = null

    /**
     * The coroutine resumes once: with result.data on success, or with the cached config when the
     * error Consumer runs. After a failed request the caller still gets the last stored config, or
     * null if none was ever stored.
     */
    suspend fun fetchWheelConfig(): AdFocusedUserActivityWheelConfig? = suspendCoroutine { cont ->
        RetrofitHelper.instance.post(
            WHEEL_CONFIG_PATH,
            BaseRequestData(),
            object : HttpCallback<HttpResult<AdFocusedUserActivityWheelConfig>>() {
                override fun onSuccess(result: HttpResult<AdFocusedUserActivityWheelConfig>) {
                    wheelConfig = result.data
                    CacheManager.put(KEY_WHEEL_CONFIG, result.data)
                    cont.resume(result.data)
                }
            },
            Consumer { cont.resume(getCachedWheelConfig()) }
        )
    }

    /**
     * Reads memory first and touches CacheManager only while the field is null; a hit there is
     * copied into the field.
     */
    fun getCachedWheelConfig(): AdFocusedUserActivityWheelConfig? = wheelConfig ?: readCachedWheelConfig()

    /**
     * Reads CacheManager even when the field is already set. A stored config replaces the field,
     * but a missing one leaves the field as it was.
     */
    fun readCachedWheelConfig(): AdFocusedUserActivityWheelConfig? =
        CacheManager.getObject<AdFocusedUserActivityWheelConfig>(KEY_WHEEL_CONFIG)?.also { wheelConfig = it }

    suspend fun fetchBusinessInfo(): AdFocusedUserBusinessInfo? = suspendCoroutine { cont ->
        RetrofitHelper.instance.post(
            BUSINESS_INFO_PATH,
            BaseRequestData(),
            object : HttpCallback<HttpResult<AdFocusedUserBusinessInfo>>() {
                override fun onSuccess(result: HttpResult<AdFocusedUserBusinessInfo>) {
                    businessInfo = result.data
                    CacheManager.put(KEY_BUSINESS_INFO, result.data)
                    cont.resume(result.data)
                }
            },
            Consumer { cont.resume(getCachedBusinessInfo()) }
        )
    }

    /**
     * Same memory-then-cache order as the wheel config. businessInfo has no getter, so this is the
     * only way to read it.
     */
    fun getCachedBusinessInfo(): AdFocusedUserBusinessInfo? =
        businessInfo ?: CacheManager.getObject<AdFocusedUserBusinessInfo>(KEY_BUSINESS_INFO)?.also { businessInfo = it }
}
