// Stand-in for the com.yao.guang ad SDK internal AdSwitches: the ad switches, strategies and positions read from the SDK prefs.
package unnamed;

public class AdSwitches {
    private static final AdSwitches INSTANCE = new AdSwitches();

    public static AdSwitches getInstance() {
        return INSTANCE;
    }
    private boolean enabled = true;
    private boolean switchesLoaded;
    private boolean strategiesLoaded;
    private boolean positionsLoaded;
    private final java.util.Map<String, Integer> misses = new java.util.concurrent.ConcurrentHashMap<>();

    public void preload() {
        enabled = SharedPrefs.of("scenesdk_switch").getBoolean("ad_enabled", true);
    }

    public void initSwitches() {
        preload();
        switchesLoaded = true;
    }

    public void initStrategies() {
        strategiesLoaded = true;
    }

    public void initPositions() {
        positionsLoaded = true;
    }

    public boolean isEnabled() {
        return enabled && switchesLoaded;
    }

    public void recordMiss(String poolKey) {
        Integer n = misses.get(poolKey);
        misses.put(poolKey, n == null ? 1 : n + 1);
    }
}
