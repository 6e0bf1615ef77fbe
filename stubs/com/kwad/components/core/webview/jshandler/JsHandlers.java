// Stands in for the Kuaishou ad SDK's class that holds these nested JSON models.
package com.kwad.components.core.webview.jshandler;

public class JsHandlers {
    public static class JsAdInfo extends com.kwad.sdk.core.response.a.a {
        public int adStyle;
        public long creativeId;
    }
}
