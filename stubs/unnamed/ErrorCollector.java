// Stand-in for the com.yao.guang ad SDK internal ErrorCollector: records uncaught exceptions in the log before passing them on.
package unnamed;

public final class ErrorCollector {
    private static boolean installed;

    public static synchronized void init(android.content.Context context) {
        if (installed) return;
        installed = true;
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> {
            AppLogger.e("ygsdk_CRASH", android.util.Log.getStackTraceString(e));
            if (previous != null) previous.uncaughtException(t, e);
        });
    }
}
