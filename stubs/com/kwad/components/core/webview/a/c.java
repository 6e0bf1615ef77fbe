// Stands in for the Kuaishou ad SDK's JSON model (fields read and written by its parser).
package com.kwad.components.core.webview.a;

public class c extends com.kwad.sdk.core.response.a.a {
    public String JK;
    public String Ww;
    public String Wx;
    public int Wy;
}
