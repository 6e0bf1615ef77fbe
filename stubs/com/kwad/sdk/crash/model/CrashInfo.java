// Stands in for the Kuaishou ad SDK's JSON model (fields read and written by its parser).
package com.kwad.sdk.crash.model;

public class CrashInfo extends com.kwad.sdk.core.response.a.a {
    public int errorCode;
    public String errorMessage;
    public String exceptionName;
    public String processName;
    public int sdkType;
    public String stackTrace;
    public String threadName;
    public String version;
}
