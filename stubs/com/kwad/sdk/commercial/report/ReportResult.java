// Stands in for the Kuaishou ad SDK's JSON model (fields read and written by its parser).
package com.kwad.sdk.commercial.report;

public class ReportResult extends com.kwad.sdk.core.response.a.a {
    public String desc;
    public int status;
    public String title;
    public String url;
}
