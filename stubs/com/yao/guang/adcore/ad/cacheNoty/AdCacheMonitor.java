// Stand-in for the ad cache notifier of the com.yao.guang ad SDK: keeps the registered listeners (an
// observed one until its lifecycle owner is destroyed) and tells them of cache changes.
package com.yao.guang.adcore.ad.cacheNoty;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.AdCacheCallback;
import unnamed.AdCacheListener;

public final class AdCacheMonitor {
    private static final List<AdCacheListener> monitors = new CopyOnWriteArrayList<>();
    private static final List<Object[]> listeners = new CopyOnWriteArrayList<>();

    public static void addListener(int type, AdCacheCallback listener) {
        listeners.add(new Object[]{type, listener});
    }

    public static void addMonitor(AdCacheListener monitor) {
        monitors.add(monitor);
    }

    public static void observe(LifecycleOwner owner, AdCacheListener monitor) {
        monitors.add(monitor);
        if (owner != null) {
            owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) monitors.remove(monitor);
            });
        }
    }

    /** Tells the listeners that adId of type entered (cached) or left the cache. */
    public static void notifyChanged(int type, String adId, boolean cached) {
        for (AdCacheListener m : monitors) m.onCacheChanged(adId, cached);
        for (Object[] l : listeners) {
            if ((Integer) l[0] == type) ((AdCacheCallback) l[1]).onCacheChanged(type, adId);
        }
    }
}
