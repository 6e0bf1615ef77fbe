// Stands in for the Kuaishou ad SDK's exception formatter.
package com.kwad.sdk.utils;

import android.util.Log;

public final class ExceptionFormatter {
    public static String format(Exception e) {
        return Log.getStackTraceString(e);
    }
}
