// Stands in for the Kuaishou ad SDK's JSON model (fields read and written by its parser).
package com.kwad.sdk.crash.online.monitor.model;

public class CrashMonitorInfo extends com.kwad.sdk.core.response.a.a {
    public CrashMonitorDetail detail;
}
