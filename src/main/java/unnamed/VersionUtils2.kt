/*
 * Reads the version code from the package manager; any exception, such as a missing package,
 * yields 0.
 */
package unnamed

import android.content.Context

object VersionUtils2 {
    /** The installed app's version code, or 0 when the package can't be read. */
    @Suppress("DEPRECATION")
    fun resolveVersion(context: Context): Int = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionCode
    } catch (e: Exception) {
        0
    }
}
