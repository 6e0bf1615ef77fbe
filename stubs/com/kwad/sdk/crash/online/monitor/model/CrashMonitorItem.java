// Stands in for the Kuaishou ad SDK's JSON model (fields read and written by its parser).
package com.kwad.sdk.crash.online.monitor.model;

public class CrashMonitorItem extends com.kwad.sdk.core.response.a.a {
    public String appId;
    public String appName;
    public String appVersion;
    public String deviceId;
    public String packageName;
    public String processName;
    public String sdkVersion;
}
