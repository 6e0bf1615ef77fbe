// Stand-in for the com.yao.guang ad SDK internal AdLoaderManager: the ad source configs and event listeners of the SDK.
package unnamed;

public class AdLoaderManager {
    private static final AdLoaderManager INSTANCE = new AdLoaderManager();

    public static AdLoaderManager getInstance() {
        return INSTANCE;
    }
    private final java.util.List<AdConfig> adConfigs = new java.util.concurrent.CopyOnWriteArrayList<>();
    private final java.util.Map<String, SdkEventListener> listeners = new java.util.concurrent.ConcurrentHashMap<>();
    private boolean localSwitch;
    private SceneAdParams params;

    public static AdLoaderManager init(SceneAdParams params) {
        INSTANCE.params = params;
        return INSTANCE;
    }

    public void setLocalSwitch(boolean enabled) {
        localSwitch = enabled;
    }

    public boolean isLocalSwitch() {
        return localSwitch;
    }

    public java.util.List<AdConfig> getAdConfigs() {
        return adConfigs;
    }

    public void addAdConfig(AdConfig config) {
        adConfigs.add(config);
    }

    public void registerEventListener(String type, SdkEventListener listener) {
        listeners.put(type, listener);
    }

    public void dispatchEvent(String type, org.json.JSONObject data) {
        SdkEventListener l = listeners.get(type);
        if (l != null) l.onEvent(type, data);
    }
}
