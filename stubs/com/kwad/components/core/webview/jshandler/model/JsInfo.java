// Stands in for the Kuaishou ad SDK's JSON model (fields read and written by its parser).
package com.kwad.components.core.webview.jshandler.model;

public class JsInfo extends com.kwad.sdk.core.response.a.a {
    public String callbackId;
    public String functionName;
    public String params;
}
