// Stand-in for a log switch of the com.yao.guang ad SDK: a log tag and whether it prints.
package com.yao.guang.base.log;

public class LogConfigE {
    public final String tag;
    public final boolean enabled;

    public LogConfigE(String tag, boolean enabled) {
        this.tag = tag;
        this.enabled = enabled;
    }
}
