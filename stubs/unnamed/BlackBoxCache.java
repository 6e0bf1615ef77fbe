// Stand-in for the ad SDK's store of the Tongdun blackBox: the last one with the time it was saved,
// and how long a request waits for a fresh one.
package unnamed;

public final class BlackBoxCache {
    private static final String PREFS = "ygsdk_tongdun";

    public static String getCachedBlackBox() {
        return SharedPrefs.of(PREFS).getString("black_box", "");
    }

    public static long getSavedTime() {
        return SharedPrefs.of(PREFS).getLong("saved_time", 0L);
    }

    public static void saveBlackBox(String blackBox) {
        SharedPrefs prefs = SharedPrefs.of(PREFS);
        prefs.putString("black_box", blackBox);
        prefs.putLong("saved_time", System.currentTimeMillis());
    }

    public static long getTimeoutMs() {
        return SharedPrefs.of(PREFS).getLong("timeout_ms", 0L);
    }

    public static void setTimeoutMs(long timeoutMs) {
        SharedPrefs.of(PREFS).putLong("timeout_ms", timeoutMs);
    }
}
