// Stand-in for the ad form enum of the com.yao.guang ad SDK (what kind of ad a source loader gives).
package com.yao.guang.adcore.global;

public enum AdSourceType {
    FEED
}
