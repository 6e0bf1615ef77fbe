// Stands in for the Kuaishou ad SDK's build config.
package com.kwad.framework.config;

public final class SdkBuildConfig {
    public static boolean isDebug = false;
}
