// Stand-in for the com.yao.guang ad SDK internal CrashMonitor: crash reporting switch.
package unnamed;

public final class CrashMonitor {
    public static boolean isDebug;
}
