// Stand-in for the OAID reader of the com.yao.guang ad SDK. No vendor OAID service is here: the OAID is
// the SDK device id; the callback runs once it is known.
package unnamed;

import android.content.Context;

public class OaidHelper {
    private static final OaidHelper INSTANCE = new OaidHelper();
    private volatile String oaid;

    public static OaidHelper getInstance(Context context) {
        return INSTANCE;
    }

    public void init(Context context, Runnable onReady) {
        oaid = DeviceIdHelper.getDeviceId(context);
        DeviceUtils.Companion.setOaidInitialized(true);
        if (onReady != null) onReady.run();
    }

    public String getOaid() {
        return oaid;
    }
}
