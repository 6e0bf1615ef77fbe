// Stands in for the Kuaishou ad SDK's JSON model (fields read and written by its parser).
package com.kwad.sdk.commercial.smallApp;

public class SmallAppInfo extends com.kwad.sdk.core.response.a.a {
    public String fifthParam;
    public String firstParam;
    public String fourthParam;
    public String secondParam;
    public int status;
    public String thirdParam;
    public String url;
}
