// Stands in for the Kuaishou ad SDK's JSON model (fields read and written by its parser).
package com.kwad.sdk.core.webview.page.params;

public class WebViewPageParams extends com.kwad.sdk.core.response.a.a {
    public String str01;
    public String str02;
    public String str03;
    public String str04;
}
