// Stands in for the Kuaishou ad SDK's JSON model (fields read and written by its parser).
package com.kwad.sdk.crash;

public class CrashInfo extends com.kwad.sdk.core.response.a.a {
    public java.util.List<String> firstList;
    public double ratio;
    public java.util.List<String> secondList;
    public java.util.List<String> thirdList;
}
