// Stand-in for GDT (Tencent ads SDK) com.qq.e.comm.managers.setting.GlobalSetting: holds the privacy settings.
package com.qq.e.comm.managers.setting;

import java.util.HashMap;
import java.util.Map;

public class GlobalSetting {
    private static final Map<String, Boolean> privacyInfo = new HashMap<>();
    private static volatile boolean collectAppInstallStatus = true;
    private static volatile boolean personalizedAdBlocked;

    public static void setAgreeReadPrivacyInfo(Map<String, Boolean> info) {
        synchronized (privacyInfo) {
            privacyInfo.clear();
            if (info != null) privacyInfo.putAll(info);
        }
    }

    /**
     * This stub only stores the flag and nothing here reads it, whereas the GDT SDK uses it to
     * decide whether to collect which apps are installed.
     */
    public static void setEnableCollectAppInstallStatus(boolean enabled) {
        collectAppInstallStatus = enabled;
    }

    public static void setAgreePrivacyStrategy(boolean blocked) {
        personalizedAdBlocked = blocked;
    }

    public static boolean isPersonalizedAdBlocked() {
        return personalizedAdBlocked;
    }
}
