// Stands in for the Kuaishou ad SDK's JSON model (fields read and written by its parser).
package com.kwad.components.core.webview.a;

public class b extends com.kwad.sdk.core.response.a.a {
    public String params;
    public String title;
    public String url;
}
