// Stand-in for the Tongdun device-risk SDK (cn.tongdun.mobrisk), not served by any public registry.
// The "black box" here is a local device fingerprint: SHA-256 over partner code, ANDROID_ID and build fields.
package cn.tongdun.mobrisk;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.Base64;
import java.security.MessageDigest;

public class TDRisk {
    public static final String COUNTRY_CN = "cn";
    private static volatile String blackBox;

    public static class Builder {
        String partnerCode = "";
        String appKey = "";
        String country = COUNTRY_CN;
        boolean installPackageList = true;
        boolean sensor = true;

        public Builder partnerCode(String partnerCode) { this.partnerCode = partnerCode; return this; }
        public Builder appKey(String appKey) { this.appKey = appKey; return this; }
        public Builder country(String country) { this.country = country; return this; }
        public Builder disableInstallPackageList() { installPackageList = false; return this; }
        public Builder disableSensor() { sensor = false; return this; }
    }

    public static void initWithOptions(Context context, Builder builder) {
        try {
            String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            String raw = builder.partnerCode + "|" + builder.country + "|" + androidId + "|" + Build.BRAND + "|" + Build.MODEL + "|" + Build.FINGERPRINT;
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(raw.getBytes("UTF-8"));
            blackBox = Base64.encodeToString(digest, Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static String getBlackBox() { return blackBox; }

    public static void getBlackBox(TDRiskCallback callback) {
        new Thread(() -> callback.onEvent(blackBox), "TDRisk").start();
    }
}
