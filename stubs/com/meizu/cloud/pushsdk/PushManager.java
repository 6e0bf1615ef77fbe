// Stand-in for the Meizu push SDK (com.meizu.cloud.pushsdk), not served by any public registry.
// Registration yields a push id only where the Meizu push service is installed.
package com.meizu.cloud.pushsdk;

import android.content.Context;
import android.content.pm.PackageManager;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class PushManager {
    private static String pushId;
    private static final Set<String> aliases = new HashSet<>();

    public static void register(Context context, String appId, String appKey) {
        try {
            context.getPackageManager().getPackageInfo("com.meizu.cloud", 0);
            // Unlike the Meizu SDK, which gets its push id from its server, this stub makes one
            // locally.
            if (pushId == null) pushId = UUID.randomUUID().toString().replace("-", "");
        } catch (PackageManager.NameNotFoundException ignored) {
        }
    }

    public static String getPushId(Context context) { return pushId; }

    public static void subScribeAlias(Context context, String appId, String appKey, String pushId, String alias) {
        aliases.add(alias);
    }

    public static void unSubScribeAlias(Context context, String appId, String appKey, String pushId, String alias) {
        aliases.remove(alias);
    }
}
