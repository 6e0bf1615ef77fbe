// Stands in for the Kuaishou ad SDK's class that holds these nested JSON models.
package com.kwad.components.core.webview.jshandler;

public class WebCardRegisterLiveShopListener {
    public static class AdLiveItemShopInfo extends com.kwad.sdk.core.response.a.a {
        public String price;
        public int status;
        public String title;
        public String url;
    }
}
