// Stands in for the Kuaishou ad SDK's class that holds these nested JSON models.
package com.kwad.components.core.webview.jshandler;

public class DownloadStateHandler {
    public static class DownloadProgress extends com.kwad.sdk.core.response.a.a {
        public double progress;
        public int status;
        public long totalBytes;
    }
    public static class Request extends com.kwad.sdk.core.response.a.a {
        public String content;
    }
}
