/*
 * Requests runtime permissions through PermissionUtils and answers through two lambdas, onGranted
 * when all are held and onDenied otherwise.
 */
package unnamed

import android.app.Activity
import com.blankj.utilcode.util.PermissionUtils

/** Asks for runtime permissions; desc is the reason shown to the user, notifyAgain shows it again once a permission is denied for good; onDenied gets the permissions refused. */
object PermissionRequester {
    fun request(
        activity: Activity,
        permissions: List<String>,
        desc: String,
        onGranted: () -> Unit,
        onDenied: (denied: List<String>) -> Unit,
        notifyAgain: Boolean
    ) {
        // When everything is already granted, onGranted runs at once on the caller's thread and no
        // request or callback follows.
        if (PermissionUtils.isGranted(*permissions.toTypedArray())) {
            onGranted()
            return
        }
        PermissionUtils.permission(*permissions.toTypedArray())
            .callback(object : PermissionUtils.SingleCallback {
                override fun callback(isAllGranted: Boolean, granted: List<String>, deniedForever: List<String>, denied: List<String>) {
                    if (isAllGranted) {
                        onGranted()
                    } else {
                        // desc is used only here, as a toast after some permission is refused for
                        // good, and only when notifyAgain is set.
                        if (notifyAgain && deniedForever.isNotEmpty()) {
                            ToastUtils2.showToast(desc, activity)
                        }
                        // The two lists are joined, denied first and then deniedForever, so
                        // onDenied sees both kinds.
                        onDenied(denied + deniedForever)
                    }
                }
            })
            .request()
    }

    fun isGranted(permissions: List<String>): Boolean = PermissionUtils.isGranted(*permissions.toTypedArray())

    /**
     * Same call under other names; needOpenSetting is passed on as notifyAgain.
     */
    fun requestPermission(
        activity: Activity,
        permission: List<String>,
        reasonTxt: String,
        permissionGranted: () -> Unit,
        permissionDenied: (denied: List<String>) -> Unit,
        needOpenSetting: Boolean
    ) = request(activity, permission, reasonTxt, permissionGranted, permissionDenied, needOpenSetting)
}
