package unnamed

import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.http.header.BaseRequestData
import com.quaronia.finevideo.module.sign.bean.SignConfig
import com.quaronia.finevideo.mvp.model.bean.HttpResult

/**
 * The sign-in activity's reward config. The last one fetched is kept in CacheManager, so the home
 * page's sign entry can show at once; each check fetches a fresh one for the next look.
 */
object SignManager {
    private const val KEY_SIGN_CONFIG = "sign_reward_config"

    @JvmStatic
    fun getSignConfig(): SignConfig? = CacheManager.get(KEY_SIGN_CONFIG) as? SignConfig

    /** The activity is running (status 1) in the last config fetched. */
    @JvmStatic
    fun isSignAvailable(): Boolean {
        fetchSignConfig()
        return getSignConfig()?.activityStatus == 1
    }

    private fun fetchSignConfig() {
        RetrofitHelper.post(
            ApiEndpoints.signRewardConfigPath,
            BaseRequestData(),
            object : HttpCallback<HttpResult<SignConfig>>() {
                override fun onSuccess(result: HttpResult<SignConfig>) {
                    result.data?.let { CacheManager.putObject(KEY_SIGN_CONFIG, it) }
                }
            }
        )
    }
}
