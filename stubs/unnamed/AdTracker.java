// Stand-in for the ad SDK's load result tracker: each result goes to the SDK's event reporter.
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class AdTracker {
    private static final AdTracker INSTANCE = new AdTracker();

    public static AdTracker getInstance() {
        return INSTANCE;
    }

    public void trackLoadResult(boolean success, String adPosId, String channelName, Object platformId, String codeId,
                                String sourceId, Object scene, Object entryType, boolean fromCache, long time) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("success", success).put("ad_pos_id", adPosId).put("channel", channelName)
                    .put("platform_id", platformId).put("code_id", codeId).put("source_id", sourceId)
                    .put("scene", scene).put("entry_type", entryType).put("from_cache", fromCache).put("time", time);
        } catch (JSONException ignored) {
        }
        AdReporter.report("ad_load_result", properties);
    }
}
