// Stands in for the Kuaishou ad SDK's JSON model (fields read and written by its parser).
package com.kwad.sdk.core.response.model;

public class AdProductInfo extends com.kwad.sdk.core.response.a.a {
    public java.util.List<CouponInfo> couponList;
    public String icon;
    public String name;
    public String originPrice;
    public String price;
    public String rating;
    public AdProductInfo.SpikeInfo seckillInfo;
    public String volume;
    public static class SpikeInfo extends com.kwad.sdk.core.response.a.a {
        public long endTime;
        public int originalStock;
        public int soldStock;
    }
}
