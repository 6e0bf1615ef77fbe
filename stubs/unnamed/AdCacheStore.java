// Stand-in for the ad cache store of the com.yao.guang ad SDK: cached ad ids with their cache times for
// this session; a cache change is told to AdCacheMonitor.
package unnamed;

import android.content.Context;

import com.yao.guang.adcore.ad.cacheNoty.AdCacheMonitor;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AdCacheStore {
    private static AdCacheStore instance;
    private final Map<String, Long> cacheTimes = new ConcurrentHashMap<>();
    private boolean inited;
    private boolean mainProcessStarted;
    private long sessionStart;

    public static synchronized AdCacheStore getInstance(Context context) {
        if (instance == null) instance = new AdCacheStore();
        return instance;
    }

    public void init() {
        inited = true;
        sessionStart = System.currentTimeMillis();
    }

    public void onMainProcessStart() {
        mainProcessStarted = true;
    }

    public void resetSession() {
        sessionStart = System.currentTimeMillis();
        for (String id : cacheTimes.keySet()) removeCache(id);
    }

    public void setCacheTime(String unitId, long cacheTime) {
        cacheTimes.put(unitId, cacheTime);
        AdCacheMonitor.notifyChanged(0, unitId, true);
    }

    public void removeCache(String unitId) {
        if (cacheTimes.remove(unitId) != null) AdCacheMonitor.notifyChanged(0, unitId, false);
    }

    public long getCacheTime(String unitId) {
        Long t = cacheTimes.get(unitId);
        return t == null ? 0L : t;
    }
}
