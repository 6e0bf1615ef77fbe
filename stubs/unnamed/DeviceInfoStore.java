// Stand-in for the com.yao.guang ad SDK internal DeviceInfoStore: values the host stores for the SDK, and the IMEI read.
package unnamed;

public class DeviceInfoStore {
    private static final DeviceInfoStore INSTANCE = new DeviceInfoStore();

    public static DeviceInfoStore getInstance() {
        return INSTANCE;
    }
    private final java.util.Map<String, Long> values = new java.util.concurrent.ConcurrentHashMap<>();
    private String imei;

    /** Stores the current time under key. */
    public void saveValue(String key) {
        values.put(key, System.currentTimeMillis());
    }

    public long getLong(String key) {
        Long v = values.get(key);
        return v == null ? 0L : v;
    }

    public void requestImei(android.content.Context context) {
        // No phone id can be read without the phone permission; the SDK device id stands for it.
        imei = DeviceIdHelper.getDeviceId(context);
    }

    public String getImei() {
        return imei;
    }
}
