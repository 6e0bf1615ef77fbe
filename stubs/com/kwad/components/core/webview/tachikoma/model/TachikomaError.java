// Stands in for the Kuaishou ad SDK's JSON model (fields read and written by its parser).
package com.kwad.components.core.webview.tachikoma.model;

public class TachikomaError extends com.kwad.sdk.core.response.a.a {
    public int errorCode;
    public String errorReason;
    public int errorType;
    public String moduleName;
}
