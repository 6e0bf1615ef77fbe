// Stands in for the Kuaishou ad SDK's JSON model (fields read and written by its parser).
package com.kwad.components.core.request.model;

public class ReportInfo extends com.kwad.sdk.core.response.a.a {
    public long duration;
    public long endTime;
    public String message;
    public long startTime;
    public String tag;
}
