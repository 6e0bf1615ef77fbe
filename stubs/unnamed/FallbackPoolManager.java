// Stand-in for the ad SDK's fallback pool switch: which ad positions may take an ad from the fallback
// pool when nothing else loaded.
package unnamed;

import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.util.HashSet;
import java.util.Set;

public class FallbackPoolManager {
    private static final FallbackPoolManager INSTANCE = new FallbackPoolManager();
    private final Set<String> openPositions = new HashSet<>();

    public static FallbackPoolManager getInstance() {
        return INSTANCE;
    }

    public synchronized boolean isFallbackOpen(String adPosition, PositionConfigBean poolConfig) {
        return poolConfig != null && openPositions.contains(adPosition);
    }
}
