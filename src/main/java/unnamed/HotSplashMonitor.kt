/*
 * onBackgroundTimeout only writes a debug line through AppLogger, so it shows only while
 * AppLogger's debug flag is on.
 */
package unnamed

/** Watches how long the app stays in the background, for the hot-start splash ad (see AppState). */
object HotSplashMonitor {
    private const val TAG = "HotSplashMonitor"

    /** The app stayed in the background past the reload delay: its next resume may show the splash ad. */
    fun onBackgroundTimeout() {
        AppLogger.log(TAG, "background timeout, hot-start splash ad may show")
    }
}
