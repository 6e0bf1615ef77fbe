// Stands in for the Kuaishou ad SDK's JSON model (fields read and written by its parser).
package com.kwad.components.ad.adbit;

public class AdBid extends com.kwad.sdk.core.response.a.a {
    public int bidEcpm;
    public long creativeId;
    public long ecpm;
    public String materialId;
    public String winNoticeUrl;
}
