// Stands in for the Kuaishou ad SDK's JSON model (fields read and written by its parser).
package com.kwad.sdk.scene.model;

public class AppPackageInfo extends com.kwad.sdk.core.response.a.a {
    public String checksum;
    public boolean enabled;
    public String fileName;
    public int loadType;
    public String packageId;
    public String packageName;
    public int packageType;
    public String packageUrl;
    public String version;
}
