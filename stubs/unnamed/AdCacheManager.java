// Stand-in for the com.yao.guang ad SDK internal AdCacheManager: the ad cache switches and entries.
package unnamed;

public class AdCacheManager {
    private static final AdCacheManager INSTANCE = new AdCacheManager();

    public static AdCacheManager getInstance() {
        return INSTANCE;
    }
    private final CacheStore store = new CacheStore();
    private final java.util.Map<String, CacheEntry> entries = store.entries;
    private boolean enabled = true;
    private int level;

    public CacheStore getStore() {
        return store;
    }

    public CacheEntry getEntry(String key) {
        return entries.get(key);
    }

    public void putEntry(String key, Object entry) {
        entries.put(key, new CacheEntry(entry));
    }

    public java.util.List<String> getKeys() {
        return new java.util.ArrayList<>(entries.keySet());
    }

    public void removeKey(String key) {
        entries.remove(key);
    }

    public void clearAll() {
        entries.clear();
    }

    public boolean isEnabled(String key) {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
