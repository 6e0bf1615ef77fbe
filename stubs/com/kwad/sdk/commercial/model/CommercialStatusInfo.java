// Stands in for the Kuaishou ad SDK's JSON model (fields read and written by its parser).
package com.kwad.sdk.commercial.model;

public class CommercialStatusInfo extends com.kwad.sdk.core.response.a.a {
    public int int01;
    public int status;
    public String str01;
    public String str02;
    public String url;
}
