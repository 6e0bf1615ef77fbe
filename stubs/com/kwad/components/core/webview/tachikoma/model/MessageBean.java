// Stands in for the Kuaishou ad SDK's JSON model (fields read and written by its parser).
package com.kwad.components.core.webview.tachikoma.model;

public class MessageBean extends com.kwad.sdk.core.response.a.a {
    public String message;
}
