// Stands in for the Kuaishou ad SDK's JSON model (fields read and written by its parser).
package com.kwad.components.core.video.report.model;

public class VideoReportInfo extends com.kwad.sdk.core.response.a.a {
    public long creativeId;
    public long llsid;
    public long pageEnterTime;
    public long pageExitTime;
    public long preloadTime;
    public long sourceId;
    public String sourceName;
    public long videoDuration;
    public int videoType;
    public String videoUrl;
}
