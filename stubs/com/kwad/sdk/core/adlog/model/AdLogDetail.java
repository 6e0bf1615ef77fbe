// Stands in for the Kuaishou ad SDK's JSON model (fields read and written by its parser).
package com.kwad.sdk.core.adlog.model;

public class AdLogDetail extends com.kwad.sdk.core.response.a.a {
    public int maxRetryCount;
    public String message;
    public int retryCount;
    public int status;
    public int type;
}
