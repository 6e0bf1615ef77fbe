// Stands in for the Kuaishou ad SDK's JSON model (fields read and written by its parser).
package com.kwad.components.core.webview.jshandler.am;

public class b extends com.kwad.sdk.core.response.a.a {
    public long creativeId;
}
