// Stands in for the Kuaishou ad SDK's class that holds these nested JSON models.
package com.kwad.sdk.core.webview.d;

public class WebViewJsBridge {
    public static class AppInfoParams extends com.kwad.sdk.core.response.a.a {
        public String appId;
        public String appName;
        public String appVersion;
        public boolean bool01;
        public int int01;
        public int int02;
        public int int03;
        public int int04;
        public int int05;
        public int int06;
        public int int07;
        public int int08;
        public String model;
        public int sdkType;
        public String str01;
        public String str02;
        public String str03;
        public String str04;
        public String str05;
        public String str06;
        public String str07;
        public String str08;
        public String str09;
        public String str10;
        public String str11;
        public String str12;
        public String str13;
        public String str14;
        public String str15;
        public String str16;
        public String str17;
        public String str18;
    }
}
