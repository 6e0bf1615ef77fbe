// Stand-in for the com.yao.guang ad SDK internal AsyncInitializer: background set-up step: warms the SDK prefs off the main thread.
package unnamed;

public final class AsyncInitializer {
    public static void init(android.content.Context context) {
        ThreadUtils.runInBackground(() -> SharedPrefs.of("scenesdkother"));
    }
}
