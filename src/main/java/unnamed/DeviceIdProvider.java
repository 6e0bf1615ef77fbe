/*
 * Resolves one device identity from a UDID, IMEI or serial number, tagged with a b constant in a
 * DeviceIdentity. The getCached methods read through the shared DeviceInfo from DeviceInfoManager
 * and fetch from DeviceIdReader only while the stored value is empty, so an empty result is read
 * again on every call. resolveIdentity tries the subclass's live getters first. It then falls back
 * to the bitmask-driven resolveSnFirst or resolveUdidFirst, chosen by whether a serial-number flag
 * exists.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hianalytics.c.b;

public abstract class DeviceIdProvider {


    public abstract int getIdType();

    /**
     * 用来获取是否有序列号的权限
     *
     * @return 为true代表有序列号权限，反之无权限
     */
    public final boolean isSnAvailable() {

        DeviceInfo temp = DeviceInfoManager.getInstance().getDeviceInfo();
        // Same read-through as the getCached methods: an empty flag is fetched again on each call.
        if (TextUtils.isEmpty(temp.getSnFlag())) {
            String sn = DeviceIdReader.readSnFlag();
            temp.setSnFlag(sn);
        }
        return !TextUtils.isEmpty(temp.getSnFlag());
    }

    /**
     * 返回设备唯一标识
     *
     * @return 设备唯一标识
     */

    public abstract String getUdid();

    /**
     * 返回缓存的设备唯一标识
     *
     * @return 设备唯一标识
     */

    public final String getCachedUdid() {
        DeviceInfo temp = DeviceInfoManager.getInstance().getDeviceInfo();
        if (TextUtils.isEmpty(temp.getUdid())) {
            temp.setUdid(DeviceIdReader.readUdid());
        }
        return temp.getUdid();
    }

    /**
     * 获取IMEI
     *
     * @return IMEI
     */

    public abstract String getImei();

    /**
     * 获取已经存在缓存的IMEI
     *
     * @return IMEI
     */

    public final String getCachedImei(Context context) {
        DeviceInfo temp = DeviceInfoManager.getInstance().getDeviceInfo();
        if (TextUtils.isEmpty(temp.getImei())) {
            temp.setImei(DeviceIdReader.readImei(context));
        }
        return temp.getImei();
    }

    /**
     * 获取唯一序列号SN
     *
     * @return 唯一序列号SN
     */

    public abstract String getSerialNumber();

    /**
     * 获取已经存在缓存的SN
     *
     * @return 唯一序列号SN
     */

    public final String getCachedSerialNumber(Context context) {
        DeviceInfo tempProcessedStorDeviceInfo = DeviceInfoManager.getInstance().getDeviceInfo();
        if (TextUtils.isEmpty(tempProcessedStorDeviceInfo.getSerialNumber())) {
            tempProcessedStorDeviceInfo.setSerialNumber(DeviceIdReader.readSerialNumber(context));
        }
        return tempProcessedStorDeviceInfo.getSerialNumber();
    }

    /**
     * 根据序列号生成uuid
     *
     * @param sn SN码
     * @return UDID
     */

    public abstract String toUdid(String sn);

    /**
     * 根据type获取唯一标识
     *
     * @param type    type
     * @param context 设备上下文
     * @return 设备唯一标识实体类
     */
    public final DeviceIdentity resolveSnFirst(int type, Context context) {
        // resolve from serial num
        if ((type & 4) != 0 && (type & 1) != 0) {
            // Bits 4 and 1 together, e.g. type 5, always give a UDID identity built by toUdid from
            // the cached serial, even when that serial is empty.
            return new DeviceIdentity(b.UDID, toUdid(getCachedSerialNumber(context)));
        }

        // Kept for the final fallback. With bit 1 set, no bit 2 and an empty serial, the EMPTY
        // identity carries this empty value.
        String serialNum = "";
        if ((type & 1) != 0) {
            serialNum = getCachedSerialNumber(context);
            if (!TextUtils.isEmpty(serialNum)) {
                return new DeviceIdentity(b.SN, serialNum);
            }
        }

        if ((type & 2) != 0) {
            String imei = getCachedImei(context);
            // No emptiness check here. Type 3 with no serial returns an IMEI identity even if the
            // IMEI is empty.
            return new DeviceIdentity(b.IMEI, imei);
        }
        return new DeviceIdentity(b.EMPTY, serialNum);
    }

    /**
     * 根据type获取唯一标识
     *
     * @param type 设备标识类型
     * @param ctx  上下文
     * @return 设备唯一标识实体类
     */
    public final DeviceIdentity resolveUdidFirst(int type, Context ctx) {
        String udid = "";
        // Any non-zero type, even one without bit 4, tries the cached UDID first.
        if (type != 0) {
            udid = getCachedUdid();
            if (!TextUtils.isEmpty(udid)) {
                return new DeviceIdentity(b.UDID, udid);
            }
        }

        if ((type & 2) != 0) {
            udid = getCachedImei(ctx);
            if (!TextUtils.isEmpty(udid)) {
                return new DeviceIdentity(b.IMEI, udid);
            }
        }
        if ((type & 1) != 0) {
            String sn = getCachedSerialNumber(ctx);
            // Last resort: type 1 or 3 reaching here returns an SN identity whether or not the
            // serial is empty.
            return new DeviceIdentity(b.SN, sn);
        }
        return new DeviceIdentity(b.EMPTY, udid);
    }

    /**
     * 将设备唯一标识转换为统一的格式
     *
     * @param context 上下文
     * @return 设备标识实体类
     */
    public DeviceIdentity resolveIdentity(Context context) {
        String udid = getUdid();
        if (!TextUtils.isEmpty(udid)) {
            return new DeviceIdentity(b.UDID, udid);
        }

        String imei = getImei();
        if (!TextUtils.isEmpty(imei)) {
            return new DeviceIdentity(b.IMEI, imei);
        }

        // Read once, before the serial number. The same flag decides SN versus toUdid below and
        // which fallback runs at the end.
        boolean snAvailable = isSnAvailable();

        String sn = getSerialNumber();
        if (!TextUtils.isEmpty(sn)) {
            if (snAvailable) {
                return new DeviceIdentity(b.SN, sn);
            }

            return new DeviceIdentity(b.UDID, toUdid(sn));
        }

        // Without the flag the serial-first order is used; with it, UDID-first. Both follow the
        // bits of getIdType.
        if (!snAvailable) {
            return resolveSnFirst(getIdType(), context);
        }

        return resolveUdidFirst(getIdType(), context);
    }
}
