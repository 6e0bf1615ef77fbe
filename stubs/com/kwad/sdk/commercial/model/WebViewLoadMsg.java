// Stands in for the Kuaishou ad SDK's JSON model (fields read and written by its parser).
package com.kwad.sdk.commercial.model;

public class WebViewLoadMsg extends com.kwad.sdk.core.response.a.a {
    public String costTime;
    public String failReason;
    public String interval;
    public int state;
    public String url;
    public WebViewLoadMsg setUrl(String url) {
        this.url = url;
        return this;
    }
    public WebViewLoadMsg setState(int state) {
        this.state = state;
        return this;
    }
    public WebViewLoadMsg setCostTime(String costTime) {
        this.costTime = costTime;
        return this;
    }
    public WebViewLoadMsg setInterval(String interval) {
        this.interval = interval;
        return this;
    }
    public WebViewLoadMsg setFailReason(String failReason) {
        this.failReason = failReason;
        return this;
    }
}
