// Stands in for the Kuaishou ad SDK's class that holds these nested JSON models.
package com.kwad.components.core.webview.jshandler;

public class IntValueHandler {
    public static class Data extends com.kwad.sdk.core.response.a.a {
        public int value;
    }
}
