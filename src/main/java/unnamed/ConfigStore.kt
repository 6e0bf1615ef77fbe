/*
 * Keeps this launch's config in memory, and the persisted value and tag in CacheManager.
 * getConfig() falls back to the stored value while nothing was set this launch. The mode checks
 * compare against MODE_SUBSTITUTE, and getDefaultConfig gives MODE_NORMAL when nothing is stored.
 */
package unnamed

import android.content.Context

/**
 * The start-up config value (and its tag) fetched on the splash screen. The in-memory value is set
 * on every launch; save() keeps it for the next launch, whose default it becomes.
 */
object ConfigStore {
    /** Config value that runs the app in its substitute (reduced) mode. */
    const val MODE_SUBSTITUTE = "substitute"
    const val MODE_NORMAL = "normal"
    private const val KEY_CONFIG = "startup_config"
    private const val KEY_CONFIG_TAG = "startup_config_tag"

    private var config: String = ""

    /**
     * An empty in-memory value counts as unset, so setConfig("") also falls back to storage.
     */
    fun getConfig(): String = config.ifEmpty { CacheManager.getString(KEY_CONFIG) }

    fun setConfig(value: String) {
        config = value
    }

    fun save(value: String) {
        CacheManager.putString(KEY_CONFIG, value)
    }

    fun getDefaultConfig(context: Context): String =
        CacheManager.getString(KEY_CONFIG).ifEmpty { MODE_NORMAL }

    fun setConfigTag(tag: String?) {
        CacheManager.putString(KEY_CONFIG_TAG, tag.orEmpty())
    }

    fun getConfigTag(): String = CacheManager.getString(KEY_CONFIG_TAG)

    fun isSubstituteMode(): Boolean = getConfig() == MODE_SUBSTITUTE

    /**
     * Any value other than MODE_SUBSTITUTE, empty included, counts as enabled.
     */
    fun isFeatureEnabled(): Boolean = !isSubstituteMode()
}
