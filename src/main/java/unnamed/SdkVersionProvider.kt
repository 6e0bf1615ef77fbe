/*
 * Implements VersionProvider by delegating to VersionUtils2.resolveVersion.
 */
package unnamed

import android.content.Context

class SdkVersionProvider:VersionProvider {
    override fun getVersion(context: Context): Int {
        return VersionUtils2.resolveVersion(context)
    }
}
