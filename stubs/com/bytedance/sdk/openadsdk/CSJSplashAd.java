// Stand-in for Bytedance Pangle/CSJ SDK com.bytedance.sdk.openadsdk.CSJSplashAd (the splash "click eye"
// small window part the app uses).
package com.bytedance.sdk.openadsdk;

import android.view.ViewGroup;

public interface CSJSplashAd {
    interface SplashClickEyeListener {
        void onSplashClickEyeReadyToShow(CSJSplashAd splashAd);

        void onSplashClickEyeClick();

        void onSplashClickEyeClose();
    }

    void setSplashClickEyeListener(SplashClickEyeListener listener);

    void showSplashClickEyeView(ViewGroup container);
}
