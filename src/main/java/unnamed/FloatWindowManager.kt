/*
 * Keeps a registry of float windows keyed by tag and sends hide, dismiss and visibility requests
 * to them. show first normalizes a null tag to the default. If the tag is already in the map, it
 * reports failure through both callback styles and the logger. Otherwise it builds a FloatWindow,
 * which is registered only when the build reports success. Every lookup uses the same
 * normalization, so null and "default" name the same window.
 */
package unnamed

import android.content.Context
import android.view.View
import com.lzf.easyfloat.data.FloatConfig
import java.util.concurrent.ConcurrentHashMap

object FloatWindowManager {

    val windowMap = ConcurrentHashMap<String, FloatWindow>()

    const val DEFAULT_TAG = "default"

    fun show(context: Context, floatConfig: FloatConfig) {
        if (isTagTaken(floatConfig)) {
            floatConfig.callbacks?.onResult(
                false,
                "Tag exception. You need to set different EasyFloat tag.",
                null
            )
            floatConfig.floatCallbacks?.holder?.callback?.invoke(
                false,
                "Tag exception. You need to set different EasyFloat tag.",
                null
            )
            AppLogger.log("Tag exception. You need to set different EasyFloat tag.")
            return
        }
        val floatWindow = FloatWindow(context, floatConfig)
        // The window enters windowMap only after onCreated(true), so a failed build leaves the tag
        // free.
        floatWindow.build(WindowCreateCallback(floatConfig, floatWindow))
    }

    class WindowCreateCallback(
        private val floatConfig: FloatConfig,
        private val floatWindow: FloatWindow
    ) : FloatWindow.CreateCallback {
        override fun onCreated(success: Boolean) {
            if (success)
                // floatTag is non-null here because isTagTaken wrote the normalized tag back into
                // the config before the build.
                windowMap[floatConfig.floatTag!!] = floatWindow
        }
    }

    /**
     * Has a side effect: the config's floatTag is replaced by its normalized value.
     */
    private fun isTagTaken(floatConfig: FloatConfig): Boolean {
        floatConfig.floatTag = normalizeTag(floatConfig.floatTag)
        return windowMap.containsKey(floatConfig.floatTag!!)
    }

    /**
     * Without force the window is only hidden, and this method leaves it in windowMap. The result
     * is null when no window has the tag.
     */
    fun dismiss(floatTag: String? = null, force: Boolean = false): Unit? {
        return findWindow(floatTag)?.let {
            if (force) {
                it.dismiss(force)
            } else {
                it.hide()
            }
        }
    }

    fun removeWindow(floatTag: String?): FloatWindow? {
        return windowMap.remove(normalizeTag(floatTag))
    }

    private fun normalizeTag(floatTag: String?) = floatTag ?: DEFAULT_TAG

    /**
     * needShow defaults to the found window's config value, or to true when there is no window.
     */
    fun setVisibility(
        isShow: Boolean,
        floatTag: String? = null,
        needShow: Boolean = findWindow(floatTag)?.config?.needShow ?: true
    ): Unit? {
        return findWindow(floatTag)?.let {
            it.updateVisibility(if (isShow) View.VISIBLE else View.GONE, needShow)
        }
    }

    fun findWindow(floatTag: String?) = windowMap[normalizeTag(floatTag)]
}
