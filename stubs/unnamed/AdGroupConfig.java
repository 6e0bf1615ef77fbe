// Stand-in for the ad SDK's settings a waterfall loader group is built from.
package unnamed;

import android.content.Context;

public class AdGroupConfig {
    /** How far up the strategy's levels the group sits. */
    public static class StrategyLevel {
        public final int level;

        public StrategyLevel(int level) {
            this.level = level;
        }
    }

    public AdLoader2 adSlot;
    public String groupKey;
    public int type;
    public String poolKey;
    public String sourceKey;
    public AdGroupListener listener;
    public AdConfig3 loadStrategy;
    public Context context;
    public int loadTimeout;
    public StrategyLevel strategyLevel;
    public int groupLevel;
    public boolean cacheEnabled;
    public boolean secure;
    public String strategyId;
    public int adType;

    public AdLoader2 getAdSlot() { return adSlot; }
    public String getGroupKey() { return groupKey; }
    public int getType() { return type; }
    public String getPoolKey() { return poolKey; }
    public String getSourceKey() { return sourceKey; }
    public AdGroupListener getListener() { return listener; }
    public AdConfig3 getLoadStrategy() { return loadStrategy; }
    public Context getContext() { return context; }
    public int getLoadTimeout() { return loadTimeout; }
    public StrategyLevel getStrategyLevel() { return strategyLevel; }
    public int getGroupLevel() { return groupLevel; }
    public boolean isCacheEnabled() { return cacheEnabled; }
    public boolean isSecure() { return secure; }
    public String getStrategyId() { return strategyId; }
    public int getAdType() { return adType; }
}
