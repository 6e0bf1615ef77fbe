// Stands in for the Kuaishou ad SDK's JSON model (fields read and written by its parser).
package com.kwad.sdk.core.threads;

public class ThreadPoolConfig extends com.kwad.sdk.core.response.a.a {
    public int activeCount;
    public long completedCount;
    public int coreSize;
    public long interval;
    public long keepAliveTime;
    public int maxSize;
    public String name;
    public int priority;
    public int queueSize;
    public int reportRate;
    public long taskCount;
}
