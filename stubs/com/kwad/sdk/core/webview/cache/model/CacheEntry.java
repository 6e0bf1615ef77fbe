// Stands in for the Kuaishou ad SDK's JSON model (fields read and written by its parser).
package com.kwad.sdk.core.webview.cache.model;

public class CacheEntry extends com.kwad.sdk.core.response.a.a {
    public String contentEncoding;
    public String contentType;
    public WebViewPageParams pageParams;
    public int status;
    public String url;
}
