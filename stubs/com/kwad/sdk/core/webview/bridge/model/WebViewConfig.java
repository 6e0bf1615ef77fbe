// Stands in for the Kuaishou ad SDK's JSON model (fields read and written by its parser).
package com.kwad.sdk.core.webview.bridge.model;

public class WebViewConfig extends com.kwad.sdk.core.response.a.a {
    public int adStyle;
    public int closeType;
    public long creativeId;
    public boolean isEnable;
    public boolean isFullScreen;
    public boolean isLandscape;
    public boolean isPreload;
    public int loadType;
    public int status;
    public String url;
    public WebViewInfo webViewInfo;
    public int webViewType;
}
