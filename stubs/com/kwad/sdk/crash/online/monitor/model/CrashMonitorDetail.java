// Stands in for the Kuaishou ad SDK's JSON model (fields read and written by its parser).
package com.kwad.sdk.crash.online.monitor.model;

public class CrashMonitorDetail extends com.kwad.sdk.core.response.a.a {
    public double doubleOption;
    public int firstIntOption;
    public java.util.List<String> firstStringList;
    public java.util.List<String> fourthStringList;
    public java.util.List<CrashMonitorItem> monitorItems;
    public int secondIntOption;
    public java.util.List<String> secondStringList;
    public int thirdIntOption;
    public java.util.List<String> thirdStringList;
}
