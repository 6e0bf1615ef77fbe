// Stand-in for the device-id SDK's readers of the device's ids. Each gives "" where the device or
// its permissions give nothing.
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

public final class DeviceIdReader {

    /** The serial as the build exposes it without permission; "" when hidden. */
    @SuppressLint("HardwareIds")
    public static String readSnFlag() {
        String serial = Build.SERIAL;
        return serial == null || Build.UNKNOWN.equals(serial) ? "" : serial;
    }

    /** The vendor UDID (BuildEx.getUDID on the devices that have it). */
    public static String readUdid() {
        try {
            Object udid = Class.forName("com.huawei.android.os.BuildEx").getMethod("getUDID").invoke(null);
            return udid == null ? "" : udid.toString();
        } catch (Throwable e) {
            return "";
        }
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String readImei(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = tm == null ? null : tm.getImei();
            return imei == null ? "" : imei;
        } catch (Throwable e) {
            return "";
        }
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String readSerialNumber(Context context) {
        try {
            String serial = Build.getSerial();
            return serial == null || Build.UNKNOWN.equals(serial) ? "" : serial;
        } catch (Throwable e) {
            return "";
        }
    }
}
