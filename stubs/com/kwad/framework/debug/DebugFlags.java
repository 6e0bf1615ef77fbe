// Stands in for the Kuaishou ad SDK's debug flags.
package com.kwad.framework.debug;

public final class DebugFlags {
    public static boolean isDebug = false;
}
