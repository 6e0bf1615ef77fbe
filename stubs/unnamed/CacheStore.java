// Stand-in for the com.yao.guang ad SDK internal CacheStore: the ad cache entries by key.
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CacheStore {
    public final Map<String, CacheEntry> entries = new ConcurrentHashMap<>();
}
