/*
 * Fetches the sign reward config over HTTP into the cache; reads come only from that cache and
 * never wait on the network.
 */
package unnamed

import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.http.header.BaseRequestData
import com.quaronia.finevideo.module.sign.bean.SignConfig
import com.quaronia.finevideo.mvp.model.bean.HttpResult

/**
 * The sign-in activity's reward config. The last one fetched is kept in CacheManager, so the home
 * page's sign entry can show at once (the home fetches it before it builds its tabs); each check
 * fetches a fresh one for the next look.
 */
object SignManager {
    private const val KEY_SIGN_CONFIG = "sign_reward_config"

    @JvmStatic
    fun getSignConfig(): SignConfig? = CacheManager.get(KEY_SIGN_CONFIG) as? SignConfig

    /** The activity is running (status 1) in the last config fetched. */
    @JvmStatic
    fun isSignAvailable(): Boolean {
        // No landed callback is passed, so the read below doesn't wait for this fetch; with
        // nothing cached yet the answer is false.
        fetchSignConfig()
        return getSignConfig()?.activityStatus == 1
    }

    /** Fetches the config; [landed] runs on the main thread once it is kept or has failed. */
    @JvmStatic
    fun fetchSignConfig(landed: () -> Unit = {}) {
        // The last argument is the failure handler; it only calls landed, leaving the cache as it
        // was.
        RetrofitHelper.post(
            ApiEndpoints.signRewardConfigPath,
            BaseRequestData(),
            object : HttpCallback<HttpResult<SignConfig>>() {
                override fun onSuccess(result: HttpResult<SignConfig>) {
                    // A success without data keeps the earlier config, and landed still runs.
                    result.data?.let { CacheManager.putObject(KEY_SIGN_CONFIG, it) }
                    landed()
                }
            },
            { landed() }
        )
    }
}
