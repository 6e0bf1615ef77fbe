// Stand-in for the app foreground/background watcher of the com.yao.guang ad SDK.
package com.yao.guang.adcore.core.managers;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

public final class ProcessLifecycleObserver {
    private static volatile boolean foreground;
    private static boolean registered;

    public static void init() {
        if (registered) return;
        registered = true;
        // The SDK may be initialised off the main thread; lifecycle observers are added on it.
        new Handler(Looper.getMainLooper()).post(() ->
            ProcessLifecycleOwner.get().getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_START) foreground = true;
                else if (event == Lifecycle.Event.ON_STOP) foreground = false;
            }));
    }

    public static boolean isForeground() {
        return foreground;
    }
}
