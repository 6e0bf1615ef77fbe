/*
 * Declares one method returning an int version for a context.
 */
package unnamed

import android.content.Context

interface VersionProvider {
    fun getVersion(context: Context): Int
}
