// Stands in for the Kuaishou ad SDK's JSON model (fields read and written by its parser).
package com.kwad.components.ad.feed.monitor;

public class FeedErrorInfo extends com.kwad.sdk.core.response.a.a {
    public long errorType;
    public long feedType;
    public long materialType;
    public long width;
}
