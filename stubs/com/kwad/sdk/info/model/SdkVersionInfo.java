// Stands in for the Kuaishou ad SDK's JSON model (fields read and written by its parser).
package com.kwad.sdk.info.model;

public class SdkVersionInfo extends com.kwad.sdk.core.response.a.a {
    public String sdkApiVersion;
    public int sdkType;
    public String sdkVersion;
}
