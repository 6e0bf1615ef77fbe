// Stands in for the Kuaishou ad SDK's class that holds these nested JSON models.
package com.kwad.sdk.core.adlog;

public class AdLogInfo {
    public static class AdLogDetail extends com.kwad.sdk.core.response.a.a {
        public int actionType;
        public String contentText;
        public int duration;
        public int position;
        public int scene;
        public int style;
        public int tagType;
        public String templateId;
    }
}
