// Stand-in for Huawei's HMS Agent kit (com.huawei.android.hms.agent), source kit never published to a registry.
package com.huawei.android.hms.agent;

import android.app.Application;

public final class HMSAgent {
    private static Application app;

    /** Returns true when the agent could be set up with the application. */
    public static boolean init(Application application) {
        if (application == null) return false;
        // Only stores the application; HMS Agent's init also connects.
        app = application;
        return true;
    }
}
