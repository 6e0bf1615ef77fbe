/*
 * Closes every activity through ActivityUtils and, when asked, also ends the current process.
 */
package unnamed

import android.os.Process
import com.blankj.utilcode.util.ActivityUtils

object AppExit {
    /**
     * Finishes every activity; with killProcess (ExitConfig.current()) it ends the process too.
     */
    fun exit(killProcess: Boolean) {
        ActivityUtils.finishAllActivities()
        if (killProcess) {
            Process.killProcess(Process.myPid())
        }
    }
}
