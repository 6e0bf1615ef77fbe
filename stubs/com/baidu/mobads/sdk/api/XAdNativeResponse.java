// Stand-in for Baidu mobads SDK com.baidu.mobads.sdk.api.XAdNativeResponse: a placeholder feed ad
// (image style, no bid price).
package com.baidu.mobads.sdk.api;

public class XAdNativeResponse implements NativeResponse {
    private final Object mAdInstanceInfo;
    private boolean videoPreloaded;

    public XAdNativeResponse(String adPlaceId) {
        mAdInstanceInfo = adPlaceId;
    }

    @Override
    public String getECPMLevel() {
        return "";
    }

    @Override
    public int getStyleType() {
        return 0;
    }

    public void preloadVideoMaterial() {
        videoPreloaded = true;
    }
}
