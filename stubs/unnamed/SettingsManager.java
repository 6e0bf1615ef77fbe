// Stand-in for the com.yao.guang ad SDK internal SettingsManager: the SDK settings (ad switch per low-end device, listeners, position type).
package unnamed;

public class SettingsManager {
    private static final SettingsManager INSTANCE = new SettingsManager();

    public static SettingsManager getInstance() {
        return INSTANCE;
    }
    private boolean adsDisabled;
    private int adPositionType;
    private final java.util.Map<Integer, AdStateListener> adListeners = new java.util.concurrent.ConcurrentHashMap<>();

    public void reload() {
        adsDisabled = SharedPrefs.of("scenesdk_switch").getBoolean("ads_disabled", false);
    }

    public boolean isAdsDisabled() {
        return adsDisabled;
    }

    public void loadAd(AdLoadListener listener, boolean userCallback) {
        // No ad position is configured here, so there is nothing to load.
        if (listener != null) listener.onLoadFailed();
    }

    public void loadAdByPosition(String position, AdPositionListener listener) {
        boolean known = AdConfigs.findPositionConfig(position) != null;
        if (listener != null) listener.onResult(position, known);
    }

    public void clearCache(int level) {
        AdCacheManager.getInstance().setLevel(level);
        AdCacheManager.getInstance().clearAll();
    }

    public void reportError(int code, String message) {
        AdReporter.reportError(code, message);
    }

    public void registerAdListener(int type, AdStateListener listener) {
        adListeners.put(type, listener);
    }

    public void setAdPositionType(int type) {
        adPositionType = type;
    }

    public int getAdPositionType() {
        return adPositionType;
    }
}
