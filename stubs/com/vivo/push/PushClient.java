// Stand-in for the vivo push SDK (com.vivo.push), not served by any public registry.
// Push works only where the vivo push service is installed; elsewhere calls answer 101 (not supported).
package com.vivo.push;

import android.content.Context;
import android.content.pm.PackageManager;
import com.vivo.push.util.VivoPushException;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class PushClient {
    private static PushClient instance;
    private final Context context;
    private final Set<String> aliases = new HashSet<>();
    private boolean initialized;
    private String regId;

    private PushClient(Context context) { this.context = context.getApplicationContext(); }

    public static synchronized PushClient getInstance(Context context) {
        if (instance == null) instance = new PushClient(context);
        return instance;
    }

    public void initialize() throws VivoPushException {
        if (context == null) throw new VivoPushException("context is null");
        initialized = true;
    }

    private int state() {
        if (!initialized) return 1002;
        try {
            context.getPackageManager().getPackageInfo("com.vivo.pushservice", 0);
            return 0;
        } catch (PackageManager.NameNotFoundException e) {
            return 101;
        }
    }

    public void turnOnPush(IPushActionListener listener) {
        int state = state();
        // The id is a random hex string made on the device and is never registered with a server,
        // while in the SDK the id comes from the vivo push service.
        if (state == 0 && regId == null) regId = UUID.randomUUID().toString().replace("-", "");
        if (listener != null) listener.onStateChanged(state);
    }

    public String getRegId() { return regId; }

    public void bindAlias(String alias, IPushActionListener listener) {
        int state = state();
        if (state == 0) aliases.add(alias);
        if (listener != null) listener.onStateChanged(state);
    }

    public void unBindAlias(String alias, IPushActionListener listener) {
        int state = state();
        if (state == 0) aliases.remove(alias);
        if (listener != null) listener.onStateChanged(state);
    }
}
