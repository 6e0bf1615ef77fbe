// Stand-in for the com.yao.guang ad SDK internal DeviceIdHelper: the device id: the SDK-stored one, else a new random id kept in the SDK prefs.
package unnamed;

public final class DeviceIdHelper {
    private static volatile String deviceId;

    public static void init(android.content.Context context) {
        getDeviceId(context);
    }

    public static synchronized String getDeviceId(android.content.Context context) {
        if (deviceId == null) {
            SharedPrefs prefs = SharedPrefs.of("scenesdk_device");
            deviceId = prefs.getString("device_id", null);
            if (deviceId == null) {
                deviceId = java.util.UUID.randomUUID().toString().replace("-", "");
                prefs.putString("device_id", deviceId);
            }
        }
        return deviceId;
    }

    public static boolean isInitialized() {
        return deviceId != null;
    }
}
