/*
 * Every helper funnels into one log() method. That method drops debug-level and lower lines while
 * debug is off, appends a throwable's stack trace to the message, and writes through Log.println,
 * using a default tag when none is given. setDebug() changes the one flag shared by all callers,
 * and the flag starts on.
 */
package unnamed

import android.util.Log

/**
 * The app's one logger: plain android.util.Log output, debug lines only while debug is on.
 */
object AppLogger {
    private const val DEFAULT_TAG = "AppLogger"
    private var debug = true

    @JvmStatic
    fun setDebug(enabled: Boolean) {
        debug = enabled
    }

    @JvmStatic
    fun log(priority: Int, tag: String?, msg: String?, tr: Throwable?) {
        // Log priorities rise from VERBOSE (2) to ASSERT (7), so with debug off this drops VERBOSE
        // and DEBUG lines while INFO and above always pass.
        if (priority <= Log.DEBUG && !debug) return
        // A null msg becomes an empty string. With a throwable, the trace follows on a new line,
        // for example "failed" then the stack trace below it.
        val text = if (tr == null) msg.orEmpty() else msg.orEmpty() + '\n' + Log.getStackTraceString(tr)
        Log.println(priority, if (tag.isNullOrEmpty()) DEFAULT_TAG else tag, text)
    }

    /**
     * The aliases below differ only in name and level. Only warn with a throwable passes one on,
     * and network logs at INFO.
     */
    @JvmStatic fun log(msg: String?) = log(Log.DEBUG, null, msg, null)
    @JvmStatic fun log(tag: String?, msg: String?) = log(Log.DEBUG, tag, msg, null)
    @JvmStatic fun d(msg: String?) = log(Log.DEBUG, null, msg, null)
    @JvmStatic fun d(tag: String?, msg: String?) = log(Log.DEBUG, tag, msg, null)
    @JvmStatic fun debug(msg: String?) = log(Log.DEBUG, null, msg, null)
    @JvmStatic fun debug(tag: String?, msg: String?) = log(Log.DEBUG, tag, msg, null)
    @JvmStatic fun logDebug(tag: String?, msg: String?) = log(Log.DEBUG, tag, msg, null)
    @JvmStatic fun i(tag: String?, msg: String?) = log(Log.INFO, tag, msg, null)
    @JvmStatic fun info(tag: String?, msg: String?) = log(Log.INFO, tag, msg, null)
    @JvmStatic fun logInfo(tag: String?, msg: String?) = log(Log.INFO, tag, msg, null)
    @JvmStatic fun network(tag: String?, msg: String?) = log(Log.INFO, tag, msg, null)
    @JvmStatic fun w(tag: String?, msg: String?) = log(Log.WARN, tag, msg, null)
    @JvmStatic fun warn(tag: String?, msg: String?) = log(Log.WARN, tag, msg, null)
    @JvmStatic fun warn(tag: String?, msg: String?, tr: Throwable?) = log(Log.WARN, tag, msg, tr)
    @JvmStatic fun logWarning(tag: String?, msg: String?) = log(Log.WARN, tag, msg, null)
    @JvmStatic fun e(tag: String?, msg: String?) = log(Log.ERROR, tag, msg, null)
    @JvmStatic fun error(tag: String?, msg: String?) = log(Log.ERROR, tag, msg, null)
    @JvmStatic fun logError(tag: String?, msg: String?) = log(Log.ERROR, tag, msg, null)
}
