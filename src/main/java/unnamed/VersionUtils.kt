/*
 * Checks whether the device runs API level 29 or later.
 */
package unnamed

import android.os.Build

object VersionUtils {
    /** Android 10 and later keep shared files in scoped storage. */
    @JvmStatic
    fun needsScopedStorage(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
}
