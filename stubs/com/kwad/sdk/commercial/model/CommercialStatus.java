// Stands in for the Kuaishou ad SDK's JSON model (fields read and written by its parser).
package com.kwad.sdk.commercial.model;

public class CommercialStatus extends com.kwad.sdk.core.response.a.a {
    public String buttonText;
    public int interval;
    public int showType;
    public int status;
    public String subtitle;
    public String title;
    public String url;
}
