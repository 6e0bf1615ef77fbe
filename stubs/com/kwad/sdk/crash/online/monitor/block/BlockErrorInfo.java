// Stands in for the Kuaishou ad SDK's JSON model (fields read and written by its parser).
package com.kwad.sdk.crash.online.monitor.block;

public class BlockErrorInfo extends com.kwad.sdk.core.response.a.a {
    public String errorMsg;
    public String errorName;
    public boolean isAnr;
    public boolean isCrash;
}
