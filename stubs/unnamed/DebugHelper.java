// Stand-in for the com.yao.guang ad SDK internal DebugHelper: the SDK debug page and debug channel.
package unnamed;

public final class DebugHelper {
    private static String debugChannel;

    public static void init(android.content.Context context) {
        debugChannel = SharedPrefs.of("scenesdk_debug").getString("debug_channel", null);
    }

    public static String getDebugChannel() {
        return debugChannel;
    }

    public static com.yao.guang.base.log.LogConfigE[] getDefaultLogConfigs() {
        return new com.yao.guang.base.log.LogConfigE[]{new com.yao.guang.base.log.LogConfigE("ygsdk", SceneAdSdk.isDebugMode())};
    }

    public static void openDebugPage(android.app.Activity activity) {
        new android.app.AlertDialog.Builder(activity)
                .setTitle("SDK " + SceneAdSdk.getSdkVersion())
                .setMessage("channel = " + SceneAdSdk.getChannelId() + "\ndeviceId = " + SceneAdSdk.getDeviceId(activity))
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
