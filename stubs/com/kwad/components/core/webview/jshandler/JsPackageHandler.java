// Stands in for the Kuaishou ad SDK's class that holds these nested JSON models.
package com.kwad.components.core.webview.jshandler;

public class JsPackageHandler {
    public static class JsPackageParams extends com.kwad.sdk.core.response.a.a {
        public String packageName;
    }
}
