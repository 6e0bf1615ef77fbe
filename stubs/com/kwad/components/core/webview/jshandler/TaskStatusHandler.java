// Stands in for the Kuaishou ad SDK's class that holds these nested JSON models.
package com.kwad.components.core.webview.jshandler;

public class TaskStatusHandler {
    public static class TaskStatus extends com.kwad.sdk.core.response.a.a {
        public int id;
        public int status;
    }
}
