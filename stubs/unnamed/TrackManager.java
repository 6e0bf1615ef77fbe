// Stand-in for the com.yao.guang ad SDK internal TrackManager: SDK event tracking, sent through SensorsData.
package unnamed;

public class TrackManager {
    private static final TrackManager INSTANCE = new TrackManager();

    public static TrackManager getInstance() {
        return INSTANCE;
    }
    private final java.util.List<Object[]> pending = new java.util.ArrayList<>();

    private static com.sensorsdata.analytics.android.sdk.SensorsDataAPI api() {
        return com.sensorsdata.analytics.android.sdk.SensorsDataAPI.sharedInstance();
    }

    public void track(String event, org.json.JSONObject properties) {
        api().track(event, properties);
    }

    public void profileSet(org.json.JSONObject properties) {
        api().profileSet(properties);
    }

    public void profileSetOnce(org.json.JSONObject properties, Object a, Object b) {
        api().profileSetOnce(properties);
    }

    public void registerSuperProperties(org.json.JSONObject properties) {
        api().registerSuperProperties(properties);
    }

    public void flush() {
        api().flush();
    }
}
