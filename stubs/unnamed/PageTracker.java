// Stand-in for the com.yao.guang ad SDK internal PageTracker: page-view tracking switch.
package unnamed;

public final class PageTracker {
    private static boolean inited;
    private static boolean started;

    public static void init() {
        inited = true;
    }

    public static void start() {
        started = inited;
    }

    public static boolean isStarted() {
        return started;
    }
}
