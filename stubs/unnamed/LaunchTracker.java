// Stand-in for the com.yao.guang ad SDK internal LaunchTracker: counts app launches.
package unnamed;

public final class LaunchTracker {
    public static void onLaunch() {
        SharedPrefs prefs = SharedPrefs.of("scenesdkother");
        prefs.putInt("launch_count", prefs.getInt("launch_count", 0) + 1);
    }
}
