/*
 * Static logging front: each method forwards to the current LogPrinter, which starts as
 * DefaultLogPrinter and can be swapped with customizeLogger.
 */
package unnamed;

public class FileDownloadLog {

    /**
     * One field shared by all callers in the process. A swap applies to every later log call, and
     * the field has no synchronisation.
     */
    public static LogPrinter logger = new DefaultLogPrinter();

    public static void error(String str, Throwable th) {
        logger.error(str, th);
    }

    public static void warn(String str, Throwable th) {
        logger.warn(str, th);
    }

    public static void info(String str, Throwable th) {
        logger.info(str, th);
    }

    /**
     * Only error, warn and info pass a Throwable on; debug and verbose take a message alone.
     */
    public static void debug(String str) {
        logger.debug(str);
    }

    public static void verbose(String str) {
        logger.verbose(str);
    }

    /**
     * No null check, so passing null makes every later log call throw NullPointerException.
     */
    public static void customizeLogger(LogPrinter customizeLogger) {
        logger = customizeLogger;
    }

    /** The logger FileDownloadLog forwards to; customizeLogger swaps it. */
    public interface LogPrinter {
        void error(String msg, Throwable th);

        void warn(String msg, Throwable th);

        void info(String msg, Throwable th);

        void debug(String msg);

        void verbose(String msg);
    }

    /** Writes to logcat under the tag "FileDownloader". */
    public static class DefaultLogPrinter implements LogPrinter {
        private static final String TAG = "FileDownloader";

        @Override public void error(String msg, Throwable th) { android.util.Log.e(TAG, msg, th); }

        @Override public void warn(String msg, Throwable th) { android.util.Log.w(TAG, msg, th); }

        @Override public void info(String msg, Throwable th) { android.util.Log.i(TAG, msg, th); }

        @Override public void debug(String msg) { android.util.Log.d(TAG, msg); }

        @Override public void verbose(String msg) { android.util.Log.v(TAG, msg); }
    }
}
