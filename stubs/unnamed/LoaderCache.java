// Stand-in for the ad SDK's shared ad pool: loaded ads kept per ad position so that another request
// of the same position can use them (and a second instance, the fallback pool).
package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoaderCache {
    private static final LoaderCache INSTANCE = new LoaderCache();
    private static final LoaderCache FALLBACK = new LoaderCache();

    private final Map<String, List<AdLoader>> pool = new HashMap<>();

    public static LoaderCache getInstance() {
        return INSTANCE;
    }

    public static LoaderCache getFallbackCache() {
        return FALLBACK;
    }

    public synchronized void put(String key, AdLoader loader) {
        List<AdLoader> loaders = pool.get(key);
        if (loaders == null) {
            loaders = new ArrayList<>();
            pool.put(key, loaders);
        }
        if (!loaders.contains(loader)) loaders.add(loader);
    }

    /** The ready, valid loaders kept under the key, best eCPM first. */
    public synchronized List<AdLoader> readyLoaders(String key) {
        List<AdLoader> ready = new ArrayList<>();
        List<AdLoader> loaders = pool.get(key);
        if (loaders != null) {
            for (AdLoader loader : loaders) {
                if (loader.ready && loader.isValid()) ready.add(loader);
            }
        }
        ready.sort((a, b) -> Double.compare(b.getEcpm(), a.getEcpm()));
        return ready;
    }

    /** The best ready loader of the position at or above the floor; taken out of the pool if remove. */
    public synchronized AdLoader getShareLoader(String slotId, String adPosition, double ecpmFloor, boolean remove) {
        for (AdLoader loader : readyLoaders(adPosition)) {
            if (loader.getEcpm() >= ecpmFloor) {
                if (remove) pool.get(adPosition).remove(loader);
                return loader;
            }
        }
        return null;
    }

    public AdLoader getCachedLoader(String slotId, String adPosition, double ecpmFloor) {
        return getShareLoader(slotId, adPosition, ecpmFloor, true);
    }

    /** The best ready loader of any position whose source is one of the channels. */
    public synchronized AdLoader selectBestReady(List<String> channels) {
        AdLoader best = null;
        for (String key : pool.keySet()) {
            for (AdLoader loader : readyLoaders(key)) {
                if ((channels == null || channels.contains(loader.getChannelName()))
                        && (best == null || best.getEcpm() < loader.getEcpm())) {
                    best = loader;
                }
            }
        }
        return best;
    }
}
