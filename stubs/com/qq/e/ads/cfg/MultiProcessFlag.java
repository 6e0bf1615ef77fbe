// Stand-in for GDT (Tencent ads SDK) com.qq.e.ads.cfg.MultiProcessFlag.
package com.qq.e.ads.cfg;

public class MultiProcessFlag {
    private static volatile boolean multiProcess;

    public static void setMultiProcess(boolean enabled) {
        multiProcess = enabled;
    }

    public static boolean isMultiProcess() {
        return multiProcess;
    }
}
