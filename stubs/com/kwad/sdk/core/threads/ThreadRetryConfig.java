// Stands in for the Kuaishou ad SDK's JSON model (fields read and written by its parser).
package com.kwad.sdk.core.threads;

public class ThreadRetryConfig extends com.kwad.sdk.core.response.a.a {
    public long interval;
    public int retryCount;
    public int threshold;
}
