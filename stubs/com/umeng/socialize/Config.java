// Stand-in for Umeng U-Share 7.x (com.umeng.socialize; com.umeng.umsdk:share-core is not served by any public registry).
package com.umeng.socialize;

public class Config {
    /** Shares mini programs in their preview (test) version. */
    public static boolean isMiniPreView;

    public static void setMiniPreView() { isMiniPreView = true; }
}
