// Stand-in for the com.yao.guang ad SDK internal RequestParams: common request header and the SDK server host.
package unnamed;

public final class RequestParams {
    public static String getHost() {
        return SceneAdSdk.isNonDefaultState() ? "http://test.scenead.local/" : "http://scenead.local/";
    }

    public static org.json.JSONObject buildHeader(android.content.Context context) {
        org.json.JSONObject header = new org.json.JSONObject();
        try {
            header.put("prdid", SceneAdSdk.getAppKey());
            header.put("deviceid", SceneAdSdk.getDeviceId(context));
            header.put("channel", SceneAdSdk.getChannelId());
            header.put("sdkVersion", SceneAdSdk.getSdkVersion());
            header.put("platform", "android");
        } catch (org.json.JSONException e) {
            e.printStackTrace();
        }
        return header;
    }
}
