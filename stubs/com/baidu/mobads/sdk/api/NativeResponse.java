// Stand-in for Baidu mobads SDK com.baidu.mobads.sdk.api.NativeResponse: one loaded feed ad.
package com.baidu.mobads.sdk.api;

public interface NativeResponse {
    /** Style type of a video feed ad. */
    int STYLE_VIDEO = 37;

    String getECPMLevel();

    int getStyleType();
}
