// Stands in for the Kuaishou ad SDK's class that holds these nested JSON models.
package com.kwad.sdk.core.response.model;

public class SdkConfigData {
    public static class CouponActiveConfig extends com.kwad.sdk.core.response.a.a {
        public com.kwad.sdk.contentalliance.coupon.model.ActivityInfo activityInfo;
        public String bottomTitle;
        public TemplateConfig couponInfoConfig;
        public TemplateConfig couponOpenConfig;
        public int popUpShowTimeSeconds;
        public String secondTitle;
        public String title;
        public int videoSeconds;
        public int videoThreshold;
    }
}
