// Stands in for the Kuaishou ad SDK's class that holds these nested JSON models.
package com.kwad.components.core.webview.tachikoma.handler;

public class FlagHandler {
    public static class TachikomaFlag extends com.kwad.sdk.core.response.a.a {
        public boolean enabled;
        public int version;
    }
}
