// Stands in for the Kuaishou ad SDK's JSON model (fields read and written by its parser).
package com.kwad.sdk.crash.online.monitor.block;

public class BlockEvent extends com.kwad.sdk.core.response.a.a {
    public long blockDuration;
    public long blockLoopInterval;
    public long blockTimeThreshold;
    public long calcBlockOverhead;
    public String currentActivity;
    public String processName;
    public java.util.List<BlockEvent.BlockEventRecord> stackTraceSample;
    public static class BlockEventRecord extends com.kwad.sdk.core.response.a.a {
    }
    public static class Entry extends com.kwad.sdk.core.response.a.a {
        public long costTime;
        public boolean matched;
        public int repeatCount;
        public String stackTrace;
        public long startTime;
    }
}
