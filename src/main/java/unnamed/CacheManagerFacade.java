package unnamed;

import java.util.List;

public abstract class CacheManagerFacade {

    public static boolean isEnabled(String adKey) {
        return AdCacheManager.getInstance().isEnabled(adKey);
    }

    public static void setEnabled(boolean enabled) {
        AdCacheManager.getInstance().setEnabled(enabled);
    }

    public static void removeKey(String adKey) {
        AdCacheManager.getInstance().removeKey(adKey);
    }

    public static List<String> getKeys() {
        return AdCacheManager.getInstance().getKeys();
    }

    public static void clearAll() {
        AdCacheManager.getInstance().clearAll();
    }

    public static CacheStore getStore() {
        return AdCacheManager.getInstance().getStore();
    }

    public static void setLevel(int level) {
        AdCacheManager.getInstance().setLevel(level);
    }

    public static CacheEntry getEntry(String key) {
        return AdCacheManager.getInstance().getEntry(key);
    }
}
