// Stands in for the Kuaishou ad SDK's JSON model (fields read and written by its parser).
package com.kwad.sdk.report;

public class ReportConfig extends com.kwad.sdk.core.response.a.a {
    public java.util.List<ReportConfig.ActionInfo> actionInfoList;
    public java.util.List<com.kwad.sdk.report.ad.AdConfigInfo> adConfigInfoList;
    public long byteCount;
    public long funcSwitch;
    public double sampleRate;
    public java.util.List<String> stringValues;
    public static class ActionInfo extends com.kwad.sdk.core.response.a.a {
    }
}
