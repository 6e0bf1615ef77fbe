// Stands in for the Kuaishou ad SDK's web cache manager: the time the current page load started (0: none).
package com.kwad.sdk.core.webview.cache;

public final class WebCacheManager {
    private static final WebCacheManager INSTANCE = new WebCacheManager();
    private long startTime;

    public static WebCacheManager getInstance() {
        return INSTANCE;
    }

    public long getStartTime() {
        return startTime;
    }
}
