// Stands in for the Kuaishou ad SDK's JSON model (fields read and written by its parser).
package com.kwad.components.core.webview.tachikoma.b;

public class n extends com.kwad.sdk.core.response.a.a {
    public boolean abb;
    public String title;
    public String url;
}
