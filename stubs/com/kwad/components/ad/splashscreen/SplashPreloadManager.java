// Stands in for the Kuaishou ad SDK's class that holds these nested JSON models.
package com.kwad.components.ad.splashscreen;

public class SplashPreloadManager {
    public static class PreLoadItem extends com.kwad.sdk.core.response.a.a {
        public long cacheTime;
        public long expiredTime;
        public String preloadId;
    }
}
