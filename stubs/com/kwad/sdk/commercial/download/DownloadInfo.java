// Stands in for the Kuaishou ad SDK's JSON model (fields read and written by its parser).
package com.kwad.sdk.commercial.download;

public class DownloadInfo extends com.kwad.sdk.core.response.a.a {
    public String appName;
    public String appVersion;
    public String downloadId;
    public long downloadTime;
    public long downloadedBytes;
    public int errorCode;
    public String packageName;
    public int retryCount;
    public int status;
    public long totalBytes;
    public String url;
}
