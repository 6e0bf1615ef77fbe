// Stand-in for Umeng U-Share 7.x (com.umeng.socialize; com.umeng.umsdk:share-core is not served by any public registry).
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;
import java.util.EnumMap;
import java.util.Map;

public class PlatformConfig {
    private static final Map<SHARE_MEDIA, APPIDPlatform> configs = new EnumMap<>(SHARE_MEDIA.class);

    public static class APPIDPlatform {
        public final SHARE_MEDIA media;
        public String appid;

        APPIDPlatform(SHARE_MEDIA media) { this.media = media; }
    }

    public static APPIDPlatform getPlatform(SHARE_MEDIA media) {
        APPIDPlatform platform = configs.get(media);
        if (platform == null) {
            platform = new APPIDPlatform(media);
            configs.put(media, platform);
        }
        return platform;
    }
}
