// Stand-in for the com.yao.guang ad SDK internal AppUnusableChecker: checks whether the app is offline for the user (no network).
package unnamed;

public class AppUnusableChecker {
    private static final AppUnusableChecker INSTANCE = new AppUnusableChecker();

    public static AppUnusableChecker getInstance() {
        return INSTANCE;
    }
    public void check(SpeedLimitCallback callback) {
        boolean unusable = checkOffline();
        AppUsageState.setState(unusable ? 1 : 0);
        if (callback != null) callback.onResult(unusable);
    }

    public boolean checkOffline() {
        android.content.Context context = SceneAdSdk.getApplication();
        return context != null && !NetworkMonitor.isNetworkAvailable(context);
    }
}
