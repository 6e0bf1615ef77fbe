// Stand-in for the ad SDK's look-up in the shared ad pool (LoaderCache) under a pool key.
package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.List;

public final class SharePoolManager {
    /** The ready pooled loaders other than the given one, best first; defaultOnly keeps those of the slot. */
    public static AdLoader[] queryPoolArray(String poolKey, AdLoader2 slot, AdLoader adLoader, boolean defaultOnly, boolean remove) {
        List<AdLoader> found = new ArrayList<>();
        for (AdLoader loader : LoaderCache.getInstance().readyLoaders(poolKey)) {
            if (loader != adLoader && (!defaultOnly || loader.getSlot() == slot)) found.add(loader);
        }
        return found.toArray(new AdLoader[0]);
    }

    public static AdLoader queryPool(String poolKey, AdLoader2 slot, AdLoader adLoader, boolean defaultOnly) {
        AdLoader[] found = queryPoolArray(poolKey, slot, adLoader, defaultOnly, false);
        return found.length > 0 ? found[0] : null;
    }
}
