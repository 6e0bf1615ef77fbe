// Stand-in for the device-id SDK's holder of the one DeviceInfo in which the ids read are cached.
package unnamed;

public class DeviceInfoManager {
    private static final DeviceInfoManager INSTANCE = new DeviceInfoManager();
    private final DeviceInfo deviceInfo = new DeviceInfo();

    public static DeviceInfoManager getInstance() {
        return INSTANCE;
    }

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }
}
