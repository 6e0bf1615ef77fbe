/*
 * Stores and reads back one long, the last splash ad show time, under a fixed cache key.
 */
package unnamed

object SplashAdRecord {
    private const val KEY_LAST_SHOW_TIME = "splash_ad_last_show_time"

    fun setLastShowTime(time: Long) {
        CacheManager.putLong(KEY_LAST_SHOW_TIME, time)
    }

    fun getLastShowTime(): Long = CacheManager.getLong(KEY_LAST_SHOW_TIME)
}
