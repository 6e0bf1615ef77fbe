// Stands in for the Kuaishou ad SDK's JSON model (fields read and written by its parser).
package com.kwad.sdk.core.webview.data.model;

public class WebViewInfo extends com.kwad.sdk.core.response.a.a {
}
