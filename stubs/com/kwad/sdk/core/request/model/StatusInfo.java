// Stands in for the Kuaishou ad SDK's JSON model (fields read and written by its parser).
package com.kwad.sdk.core.request.model;

public class StatusInfo extends com.kwad.sdk.core.response.a.a {
    public StatusInfo.NativeAdRequestInfo nativeAdRequestInfo;
    public StatusInfo.SplashAdInfo splashAdInfo;
    public int statusCode;
    public java.util.List<com.kwad.sdk.core.response.base.BaseJsonModel> statusEntries;
    public int statusSubCode;
    public static class NativeAdRequestInfo extends com.kwad.sdk.core.response.a.a {
        public StatusInfo.NativeAdStyleControl nativeAdStyleControl;
    }
    public static class NativeAdStyleControl extends com.kwad.sdk.core.response.a.a {
        public boolean enableShake;
    }
    public static class SplashAdInfo extends com.kwad.sdk.core.response.a.a {
        public int dailyShowCount;
        public StatusInfo.SplashStyleControl splashStyleControl;
    }
    public static class SplashStyleControl extends com.kwad.sdk.core.response.a.a {
        public boolean disableRotate;
        public boolean disableShake;
        public boolean disableSlide;
    }
}
