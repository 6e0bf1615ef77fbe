// Stand-in for GDT (Tencent ads SDK) com.qq.e.comm.managers.GDTAdSdk: init records the app id; start
// succeeds once an app id is set, on the main looper.
package com.qq.e.comm.managers;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class GDTAdSdk {
    private static volatile String appId;

    public interface OnStartListener {
        void onStartSuccess();

        void onStartFailed(Exception e);
    }

    public static void initWithoutStart(Context context, String id) {
        appId = id;
    }

    /**
     * Only checks the app id, while GDT's start actually initialises the SDK.
     */
    public static void start(OnStartListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(appId)) {
                listener.onStartFailed(new IllegalStateException("GDTAdSdk: no app id"));
            } else {
                listener.onStartSuccess();
            }
        });
    }
}
