// Stands in for the Kuaishou ad SDK's logger: writes to android.util.Log.
package com.kwad.sdk.core.log;

import android.util.Log;

public final class Logger {
    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void printStackTrace(Throwable e) {
        Log.w("KsAd", e);
    }

    public static void printStackTraceOnly(Throwable e) {
        Log.w("KsAd", Log.getStackTraceString(e));
    }
}
