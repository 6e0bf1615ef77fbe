/*
 * Makes the status bar transparent with dark icons and text for the given activity, using
 * ImmersionBar.
 */
package unnamed

import android.app.Activity
import com.gyf.barlibrary.ImmersionBar

/** Lays a page out under a transparent status bar with dark status bar text. */
object StatusBarHelper {
    fun setup(activity: Activity) {
        ImmersionBar.with(activity).transparentStatusBar().statusBarDarkFont(true).init()
    }
}
