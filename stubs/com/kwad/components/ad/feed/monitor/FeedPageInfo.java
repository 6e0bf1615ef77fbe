// Stands in for the Kuaishou ad SDK's JSON model (fields read and written by its parser).
package com.kwad.components.ad.feed.monitor;

public class FeedPageInfo extends com.kwad.sdk.core.response.a.a {
    public String abParams;
    public int adNum;
    public int callbackType;
    public long convertDuration;
    public int expectedRenderType;
    public String extMsg;
    public long loadDataDuration;
    public int loadStatus;
    public long loadType;
    public java.util.List<FeedPageInfo.MaterialInfo> materialInfoList;
    public int materialType;
    public String materialUrl;
    public long renderDuration;
    public int renderType;
    public long resourceLoadDuration;
    public int status;
    public int type;
    public static class MaterialInfo extends com.kwad.sdk.core.response.a.a {
        public long creativeId;
        public int materialType;
        public String materialUrl;
    }
}
