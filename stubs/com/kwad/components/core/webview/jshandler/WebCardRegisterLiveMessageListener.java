// Stands in for the Kuaishou ad SDK's class that holds these nested JSON models.
package com.kwad.components.core.webview.jshandler;

public class WebCardRegisterLiveMessageListener {
    public static class AdLiveMessageInfoList extends com.kwad.sdk.core.response.a.a {
        public java.util.List<WebCardRegisterLiveMessageListener.AdLiveMessageInfoList.AdLiveMessageItemInfo> adLiveMessageInfos;
        public static class AdLiveMessageItemInfo extends com.kwad.sdk.core.response.a.a {
            public String content;
            public String userName;
        }
    }
}
