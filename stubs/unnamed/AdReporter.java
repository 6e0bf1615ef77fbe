// Stand-in for the com.yao.guang ad SDK internal AdReporter: ad event reporting (to the log and the SDK tracking).
package unnamed;

public final class AdReporter {
    public static void reportCustomEvent(String analysis, String source, String adType, String sortType) {
        org.json.JSONObject json = new org.json.JSONObject();
        try {
            json.put("analysis", analysis);
            json.put("source", source);
            json.put("ad_type", adType);
            json.put("sort_type", sortType);
        } catch (org.json.JSONException e) {
            e.printStackTrace();
        }
        report("ad_custom_event", json);
    }

    public static void report(String event, org.json.JSONObject properties) {
        AppLogger.d("ygsdk_REPORT", event + " " + properties);
        if (SceneAdSdk.isSdkInitialized()) TrackManager.getInstance().track(event, properties);
    }

    public static void reportError(int code, String message) {
        AppLogger.e("ygsdk_REPORT", "error " + code + ": " + message);
    }

    public static void reportFailure(AdInfo2 adInfo, String slotCode, int code, String message) {
        reportError(code, slotCode + " " + adInfo + ": " + message);
    }
}
