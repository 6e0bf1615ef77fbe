// Stands in for the Kuaishou ad SDK's offline web package info.
package com.kwad.sdk.hybrid.model;

public class AppPackageInfo {
    public String downloadPath;
    public int loadType;
    public String packageId;
    public String packageKey;
    public String packageUrl;
    public String sceneId;
    public String version;
    private long downloadStartTime;

    public long getStartTime() {
        return downloadStartTime;
    }

    public void setDownloadStartTime(long time) {
        downloadStartTime = time;
    }
}
