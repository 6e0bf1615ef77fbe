// Stands in for the Kuaishou ad SDK's web card data response: the body the server answered.
package com.kwad.sdk.core.webview.request;

public class WebCardGetDataResponse {
    public final String data;

    public WebCardGetDataResponse(String data) {
        this.data = data;
    }
}
