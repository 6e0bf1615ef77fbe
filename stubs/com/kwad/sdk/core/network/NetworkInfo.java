// Stands in for the Kuaishou ad SDK's JSON model (fields read and written by its parser).
package com.kwad.sdk.core.network;

public class NetworkInfo extends com.kwad.sdk.core.response.a.a {
    public String detail;
    public String host;
    public int httpCode;
    public int resultCode;
    public String url;
}
