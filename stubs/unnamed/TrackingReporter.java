// Stand-in for the ad SDK's tracking of the Tongdun blackBox timings, sent as SDK statistics events.
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class TrackingReporter {

    /** A waiting caller got a blackBox (success: non-empty) of type after elapsedMs. */
    public static void reportCallback(boolean success, int type, long elapsedMs) {
        report("blackbox_callback", success, type, elapsedMs);
    }

    /** The first blackBox of type arrived elapsedMs after init. */
    public static void reportDelay(boolean success, long elapsedMs, int type) {
        report("blackbox_delay", success, type, elapsedMs);
    }

    private static void report(String event, boolean success, int type, long elapsedMs) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("success", success);
            properties.put("type", type);
            properties.put("duration", elapsedMs);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        StatsManager.getInstance().trackEvent(SceneAdSdk.getApplication(), event, properties);
    }
}
