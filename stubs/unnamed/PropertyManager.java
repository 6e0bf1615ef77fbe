// Stand-in for the com.yao.guang ad SDK internal PropertyManager: registers the host-given super properties for tracking.
package unnamed;

public final class PropertyManager {
    public static void init(org.json.JSONObject properties) {
        if (properties != null) TrackManager.getInstance().registerSuperProperties(properties);
    }
}
