// Stands in for the Kuaishou ad SDK's JSON model (fields read and written by its parser).
package com.kwad.components.core.webview.jshandler.model;

public class WebViewJsResult extends com.kwad.sdk.core.response.a.a {
    public int errorCode;
    public int resultCode;
    public boolean resultFlag;
    public long resultValue;
}
