// Stand-in for the device-id SDK's result: the kind of id found and its value.
package unnamed;

import com.huawei.hianalytics.c.b;

public class DeviceIdentity {
    public final b type;
    public final String id;

    public DeviceIdentity(b type, String id) {
        this.type = type;
        this.id = id;
    }
}
