// Stands in for the Kuaishou ad SDK's JSON model (fields read and written by its parser).
package com.kwad.sdk.core.webview.bridge.model;

public class ViewBounds extends com.kwad.sdk.core.response.a.a {
    public int height;
    public int width;
    public double x;
    public double y;
}
