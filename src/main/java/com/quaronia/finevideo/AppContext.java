/*
 * Starts the app's global services in onCreate, in order: it stores the instance for the static
 * getters, initializes MMKV, LitePal and ARouter, registers AppState for activity callbacks, then
 * passes control to LaunchHandler with a LaunchServiceImpl. The other methods act on that shared
 * state: AppState's activity stack, an MMKV store, and an OSS client built from cached values.
 */
package com.quaronia.finevideo;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.quaronia.finevideo.launch.LaunchHandler;
import com.quaronia.finevideo.launch.LaunchServiceImpl;
import com.tencent.mmkv.MMKV;

import org.litepal.LitePal;

import java.util.ArrayList;

import unnamed.AppState;
import unnamed.CacheManager;
import unnamed.StringDecoder;

/**
 * The app's Application: a process-wide singleton. Live activities are tracked by AppState, which
 * is registered here; the launch work is handed to LaunchHandler.
 */
public class AppContext extends Application {

    /**
     * Set in onCreate; every static getter returns null before that and this same object
     * afterwards.
     */
    public static AppContext instance;

    /** Aliyun OSS client for avatar uploads; null until initOssClient has run. */
    public OSS oss;

    public static AppContext getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    public static Context getAppContext() {
        return instance;
    }

    public static Context requireContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Stored first, so code started by the calls below can already reach the application
        // through the getters.
        instance = this;
        MMKV.initialize(this);
        LitePal.initialize(this);
        ARouter.init(this);
        // Registered before LaunchHandler runs, so activities opened by the launch work are
        // already seen by AppState.
        registerActivityLifecycleCallbacks(AppState.INSTANCE);
        LaunchHandler.INSTANCE.onCreate(this, new LaunchServiceImpl());
    }

    /** Finishes every live activity. */
    public void finishAllActivities() {
        // Loops over a copy, so the stack may change while activities finish without disturbing
        // the loop.
        for (Activity activity : new ArrayList<>(AppState.INSTANCE.getActivityStack())) {
            activity.finish();
        }
    }

    /** Finishes every live activity except those of the given class (back to that page). */
    public void unregisterActivity(Class<?> cls) {
        AppState.INSTANCE.finishActivitiesExcept(cls);
    }

    /** Drops the stored user data (logout). */
    public void clearPreferences() {
        // MMKV must already be initialized, which onCreate does before anything else.
        MMKV.mmkvWithID("InterProcessKV", MMKV.MULTI_PROCESS_MODE).clearAll();
    }

    /** Builds the OSS client from the endpoint and STS credentials stored in CacheManager. */
    public void initOssClient() {
        String endpoint = CacheManager.INSTANCE.getString(StringDecoder.decode("", ""), "");
        OSSStsTokenCredentialProvider provider = new OSSStsTokenCredentialProvider(
                CacheManager.INSTANCE.getString(StringDecoder.decode("", ""), ""),
                CacheManager.INSTANCE.getString(StringDecoder.decode("", ""), ""),
                CacheManager.INSTANCE.getString(StringDecoder.decode("", ""), ""));
        // Each call builds a new client from the values cached now; missing values fall back to
        // empty strings.
        oss = new OSSClient(this, endpoint, provider);
    }

    public boolean isLowMemory() {
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(info);
        // lowMemory is the system's own flag that available memory has dropped to its low
        // threshold.
        return info.lowMemory;
    }
}
