// Stand-in for Umeng U-Share 7.x (com.umeng.socialize; com.umeng.umsdk:share-core is not served by any public registry).
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    /**
     * Only four platforms are listed here, while the library's enum has many more values.
     */
    WEIXIN("com.tencent.mm"), WEIXIN_CIRCLE("com.tencent.mm"), QQ("com.tencent.mobileqq"), SINA("com.sina.weibo");

    private final String packageName;

    SHARE_MEDIA(String packageName) { this.packageName = packageName; }

    /** The package of the app that shares to this platform. */
    public String getPackageName() { return packageName; }
}
