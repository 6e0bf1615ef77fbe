// Stands in for the Kuaishou ad SDK's class that holds these nested JSON models.
package com.kwad.components.core.webview.jshandler;

public class JsStateHandler {
    public static class JsAiParams extends com.kwad.sdk.core.response.a.a {
        public int status;
        public int type;
    }
}
