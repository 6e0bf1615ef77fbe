// Stands in for the Kuaishou ad SDK's class that holds these nested JSON models.
package com.kwad.sdk.core.adlog;

public class AdLogReport {
    public static class AdLogResult extends com.kwad.sdk.core.response.a.a {
        public int code;
        public String msg;
    }
}
