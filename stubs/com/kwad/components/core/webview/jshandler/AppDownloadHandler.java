// Stands in for the Kuaishou ad SDK's class that holds these nested JSON models.
package com.kwad.components.core.webview.jshandler;

public class AppDownloadHandler {
    public static class AppPackageInfo extends com.kwad.sdk.core.response.a.a {
        public String appName;
        public String extraInfo;
        public String icon;
        public String md5;
        public long packageSize;
        public String pkgName;
        public String url;
        public String version;
        public int versionCode;
    }
    public static class TimingInfo extends com.kwad.sdk.core.response.a.a {
        public double duration;
        public int status;
    }
}
