// Stand-in for the ad SDK's device-info bean (imei, serial number, sn flag, udid as the SDK caches them)
// and its static getDeviceId(Context), which the settings page shows.
package unnamed;

import android.content.Context;
import android.provider.Settings;

public class DeviceInfo {
    private String imei;
    private String serialNumber;
    private String snFlag;
    private String udid;

    /** The device's Android id. */
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getSnFlag() {
        return snFlag;
    }

    public void setSnFlag(String snFlag) {
        this.snFlag = snFlag;
    }

    public String getUdid() {
        return udid;
    }

    public void setUdid(String udid) {
        this.udid = udid;
    }
}
