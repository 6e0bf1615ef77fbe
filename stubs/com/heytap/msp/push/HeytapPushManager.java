// Stand-in for the OPPO/Heytap push SDK (com.heytap.msp.push), not served by any public registry.
package com.heytap.msp.push;

import android.content.Context;
import android.content.pm.PackageManager;

public class HeytapPushManager {
    /** Push is supported when the phone carries the Heytap/ColorOS push service. */
    public static boolean isSupportPush(Context context) {
        for (String pkg : new String[]{"com.heytap.mcs", "com.coloros.mcs"}) {
            try {
                context.getPackageManager().getPackageInfo(pkg, 0);
                return true;
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        return false;
    }
}
