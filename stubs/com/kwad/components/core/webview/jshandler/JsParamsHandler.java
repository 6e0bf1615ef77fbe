// Stands in for the Kuaishou ad SDK's class that holds these nested JSON models.
package com.kwad.components.core.webview.jshandler;

public class JsParamsHandler {
    public static class JsHandlerParams extends com.kwad.sdk.core.response.a.a {
        public boolean enabled;
        public int errorCode;
        public String message;
        public com.kwad.sdk.core.webview.data.model.WebViewInfo webViewInfo;
    }
}
