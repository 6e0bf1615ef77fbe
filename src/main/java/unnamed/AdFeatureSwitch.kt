package unnamed

/**
 * Ad switches from the server's A/B values (kept in CacheManager), and the ad-prompt gates built on
 * them.
 */
object AdFeatureSwitch {
    private const val KEY_AD_DIS = "ab_batch_check_ad_dis"
    private const val KEY_AD_ADD = "ab_batch_check_ad_add"
    private const val KEY_PRO_USER_NEW_TAG = "ab_batch_check_pro_user_new_tag"
    private const val KEY_ICON_AD = "ab_icon_ad"
    /** No ad prompt within this time after a splash ad was shown. */
    private const val PROMPT_COOL_DOWN_MILLIS = 60_000L

    fun setBatchCheckAdDisAbValue(value: Int) = CacheManager.putInt(KEY_AD_DIS, value)

    fun setBatchCheckAdAddAbValue(value: Int) = CacheManager.putInt(KEY_AD_ADD, value)

    fun setBatchCheckProUserNewTagAbValue(value: Int) = CacheManager.putInt(KEY_PRO_USER_NEW_TAG, value)

    fun setIconAdAbValue(value: Int) = CacheManager.putInt(KEY_ICON_AD, value)

    /** Ads are on unless the user's experiment group turns them off. */
    fun isEnabled(): Boolean = CacheManager.getInt(KEY_AD_DIS, 0) != 1

    fun isDisabled(): Boolean = !isEnabled()

    fun isInteractiveAdOn(): Boolean = isEnabled() && CacheManager.getInt(KEY_AD_ADD, 0) == 1

    fun isPreviewAdEnabled(): Boolean = isEnabled() && CacheManager.getInt(KEY_ICON_AD, 0) == 1

    fun isCoolingDown(): Boolean =
        System.currentTimeMillis() - SplashAdRecord.getLastShowTime() < PROMPT_COOL_DOWN_MILLIS
}
