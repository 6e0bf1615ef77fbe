// Stands in for the Kuaishou ad SDK's class that holds these nested JSON models.
package com.kwad.components.core.webview.jshandler;

public class WebContentHandler {
    public static class ContentData extends com.kwad.sdk.core.response.a.a {
        public String content;
    }
}
