// Stands in for the Kuaishou ad SDK's JSON model (fields read and written by its parser).
package com.kwad.sdk.core.adlog.model;

public class AdLogInfo extends com.kwad.sdk.core.response.a.a {
    public int code;
    public boolean enabled;
    public String message;
    public int mode;
    public int retryCount;
    public int status;
    public int subType;
    public long timestamp;
    public int type;
}
