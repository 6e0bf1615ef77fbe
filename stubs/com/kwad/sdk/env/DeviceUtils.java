// Stands in for the Kuaishou ad SDK's device helper: the running application's context.
package com.kwad.sdk.env;

import android.app.ActivityThread;
import android.content.Context;

public final class DeviceUtils {
    public static Context getContext() {
        return ActivityThread.currentApplication();
    }
}
