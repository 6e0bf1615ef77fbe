/*
 * Describes the GDT ad platform to the ad core, including its name, version and supported ad
 * types, and starts its SDK asynchronously. init uses the initialized flag as an in-progress
 * guard. The first caller reads the app id, sets the privacy switches and starts the SDK, while
 * callers that arrive in the meantime are queued in pendingCallbacks. The start listener moves the
 * result to the main thread when needed and passes it to notifyInitResult, which clears the flag
 * and answers the direct callback and then every queued one. applyConfig is the entry point
 * without a callback, and onActivityReady asks for phone-state, storage and location permissions
 * that are not yet granted.
 */
package unnamed;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;

import com.qq.e.ads.cfg.MultiProcessFlag;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 *  广点通
 */
public class GdtSdkInitializer extends AdConfig{
    /**
     * Set during init from the params, falling back to the first GDT app id in the list; stays
     * null until init runs.
     */
    public String appId;

    /**
     * True only while an init is in flight; notifyInitResult sets it back to false on every
     * outcome, success or failure.
     */
    public final AtomicBoolean initialized = new AtomicBoolean(false);
    /**
     * Callbacks from init calls made during an in-flight start. Because this is a HashSet, the
     * same callback added twice is kept once, and the delivery order is not fixed.
     */
    public final Set<AdConfig.Callback> pendingCallbacks = new HashSet<>();

    @Override
    public String getName() {
        return "GDT";
    }

    @Override
    public boolean supportsFeedType(int feedType) {
        // Feed type 6 is the only one this platform accepts.
        return feedType == 6;
    }

    @Override
    public String getSdkVersionName() {
        return "3.1.0.0";
    }

    @Override
    public int getVersion() {
        return 30100;
    }

    @Override
    public boolean supportsAdType(int adType) {
        // Ad types 6 and 12 are the only ones reported as supported.
        return adType == 6 || adType == 12;
    }

    @Override
    public void applyConfig(Context ctx, AdPlatformConfig sdkParams) {
        AppLogger.info(null, "广点通初始化，调用老init()方法");
        // 调用新的异步初始化方法
        init(ctx, sdkParams, null);
    }

    public String getAppId() {
        AppLogger.debug(null, getSourceName()+" getAppId "+appId);
        return appId;
    }

    @Override
    public void onActivityReady(Activity activity) {
        super.onActivityReady(activity);
        requestRequiredPermissions(activity);
    }

    @Override
    public void init(Context ctx, AdPlatformConfig sdkParams, AdConfig.Callback callback) {
        // 防止并发初始化和重复初始化
        if (!initialized.compareAndSet(false, true)) {
            if (callback != null) {
                // isInitialized is inherited; when it returns true the new callback is answered at
                // once with success instead of being queued.
                if (isInitialized()) {
                    // 已初始化完成，直接回调
                    callback.onResult(true, null);
                    AppLogger.info(null, "广点通异步初始化已完成，直接返回");
                } else {
                    // 正在初始化，将回调加入等待队列
                    synchronized (pendingCallbacks) {
                        pendingCallbacks.add(callback);
                    }
                    AppLogger.info(null, "广点通初始化中，等待回调");
                }
            }
            return;
        }

        // The single app id from the params wins; the GDT list is consulted only when that id is
        // null or empty.
        appId = sdkParams.getAppId();
        if (TextUtils.isEmpty(appId)) {
            List<String> appIds = sdkParams.getAppIds("GDT");
            if (appIds != null && appIds.size() > 0) {
                appId = appIds.get(0);
            }
        }
        // With no app id, notifyInitResult clears the flag so a later init can retry, and any
        // queued callbacks get the same failure.
        if (TextUtils.isEmpty(appId)) {
            String errMsg = "广点通插件sdk 初始化失败，appid 为空";
            AppLogger.error(null, errMsg);
            notifyInitResult(false, errMsg, callback);
            return;
        }
        // Turns off SSID and BSSID reading and app-install-status collection before the SDK is
        // created.
        Map<String, Boolean> privacyMap = new HashMap<>();
        privacyMap.put("ssid", false);
        privacyMap.put("bssid", false);
        GlobalSetting.setAgreeReadPrivacyInfo(privacyMap);
        GlobalSetting.setEnableCollectAppInstallStatus(false);

        // Both settings are applied before initWithoutStart; start then reports through the
        // listener below.
        MultiProcessFlag.setMultiProcess(true);
        GDTAdSdk.initWithoutStart(ctx, appId);
        GDTAdSdk.start(new GDTAdSdk.OnStartListener() {
            @Override
            public void onStartSuccess() {
                // Results reached on the main thread are delivered directly; otherwise they are
                // posted there, so notifyInitResult runs on the main thread either way.
                boolean isMain = Looper.getMainLooper() != null && Looper.getMainLooper().equals(Looper.myLooper());
                AppLogger.debug(null, getSourceName()+" init 成功 :" + appId+", isMainThread="+isMain);
                Runnable task = this::notifySuccess;
                if (isMain) {
                    task.run();
                }else{
                    ThreadUtils.runOnMainThread(task);
                }
            }

            @Override
            public void onStartFailed(Exception err) {
                boolean isMain = Looper.getMainLooper() != null && Looper.getMainLooper().equals(Looper.myLooper());

                final String errMsg = getSourceName()+" init 失败 :" + appId+", isMainThread="+isMain;
                AppLogger.error(null,errMsg);
                Runnable task = () -> notifyFailure(errMsg);
                if (isMain) {
                    task.run();
                }else{
                    ThreadUtils.runOnMainThread(task);
                }
            }
            private void notifySuccess() {
                // onInitSucceeded runs before any callback is told of success.
                onInitSucceeded();
                notifyInitResult(true, null, callback);
            }
            private void notifyFailure(String msg) {
                notifyInitResult(false, msg, callback);
            }
        });
    }

    public final void notifyInitResult(boolean success, String errorMsg, AdConfig.Callback callback) {
        if (SceneAdSdk.isDebugMode()) {
            boolean isMain = Looper.getMainLooper() != null && Looper.getMainLooper().equals(Looper.myLooper());
            AppLogger.debug(null, getSourceName() +" init 回调 :" + appId+", isMainThread="+isMain);
        }
        // 初始化完成，重置初始化状态
        initialized.set(false);

        // 通知主调用者
        if (callback != null) {
            callback.onResult(success, errorMsg);
        }

        // 通知等待的回调
        synchronized (pendingCallbacks) {
            // Every queued callback gets the same success flag and message as the direct callback,
            // and then the queue is emptied so none fires twice.
            if (pendingCallbacks.size() > 0) {
                for (AdConfig.Callback pendingCallback : pendingCallbacks) {
                    pendingCallback.onResult(success, errorMsg);
                }
                pendingCallbacks.clear();
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    public final void requestRequiredPermissions(Activity act) {
        List<String> list = new ArrayList<>();
        // Each of the three permissions is added only if it is not yet granted, so when all are
        // granted no request is made.
        if (act.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            list.add(Manifest.permission.READ_PHONE_STATE);
        }
        if (act.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (act.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            list.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        if (list.size() > 0) {
            String[] permarray = new String[list.size()];
            list.toArray(permarray);
            // 1024 is the request code that the activity's onRequestPermissionsResult will receive
            // for this request.
            act.requestPermissions(permarray, 1024);
        }
    }

    @Override
    public void warnUnsupported(boolean isPersonalizedAdBlocked) {
        // 个性化推荐对应 PrivacyStrategy
        GlobalSetting.setAgreePrivacyStrategy(isPersonalizedAdBlocked);
        AppLogger.warn(null, getSourceName()+" 屏蔽个性化推荐: " + isPersonalizedAdBlocked);
    }
}
