/*
 * Publishes one dynamic shortcut, under a fixed id, that starts the app's launch intent.
 */
package unnamed

import android.content.Context
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import com.blankj.utilcode.util.AppUtils

/** The launcher's long-press shortcut that opens the app. */
object ShortcutHelper {
    private const val SHORTCUT_ID = "open_app"

    @JvmStatic
    fun addDynamicShortcuts(context: Context) {
        // Without a launch intent there is nothing to open, so no shortcut is made.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        // An empty app name falls back to the package name, so the short label is never empty.
        val label = AppUtils.getAppName().ifEmpty { context.packageName }
        val shortcut = ShortcutInfoCompat.Builder(context, SHORTCUT_ID)
            .setShortLabel(label)
            .setIntent(intent)
            .build()
        ShortcutManagerCompat.pushDynamicShortcut(context, shortcut)
    }
}
