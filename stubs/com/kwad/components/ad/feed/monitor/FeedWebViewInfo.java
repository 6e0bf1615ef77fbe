// Stands in for the Kuaishou ad SDK's JSON model (fields read and written by its parser).
package com.kwad.components.ad.feed.monitor;

public class FeedWebViewInfo extends com.kwad.sdk.core.response.a.a {
    public long durationMs;
    public String event;
    public String sceneId;
    public int timeType;
    public String url;
}
