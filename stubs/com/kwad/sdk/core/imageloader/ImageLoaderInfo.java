// Stands in for the Kuaishou ad SDK's JSON model (fields read and written by its parser).
package com.kwad.sdk.core.imageloader;

public class ImageLoaderInfo extends com.kwad.sdk.core.response.a.a {
    public double duration;
    public int failedCount;
    public int successCount;
    public int totalCount;
}
