// Stand-in for Baidu mobads SDK com.baidu.mobads.sdk.api.BaiduNativeManager: loadFeedAd answers, on the
// main looper, one placeholder XAdNativeResponse, or onNoAd when the ad place id or app sid is empty.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.Collections;
import java.util.List;

public class BaiduNativeManager {
    public interface FeedAdListener {
        void onNativeLoad(List<NativeResponse> responses);

        void onNativeFail(int errorCode, String errorMsg);

        void onNoAd(int errorCode, String errorMsg);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();
    }

    private final String adPlaceId;
    private String appSid;

    public BaiduNativeManager(Context context, String adPlaceId) {
        this.adPlaceId = adPlaceId;
    }

    public void setAppSid(String appSid) {
        this.appSid = appSid;
    }

    public void loadFeedAd(RequestParameters params, FeedAdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(adPlaceId) || TextUtils.isEmpty(appSid)) {
                listener.onNoAd(-1, "no ad place id or app sid");
            } else {
                listener.onNativeLoad(Collections.singletonList(new XAdNativeResponse(adPlaceId)));
            }
        });
    }
}
