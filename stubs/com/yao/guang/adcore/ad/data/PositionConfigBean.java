// Stand-in for the ad position config bean of the com.yao.guang ad SDK (from its config server).
package com.yao.guang.adcore.ad.data;

import java.util.ArrayList;
import java.util.List;

public class PositionConfigBean {
    private String adPositionId;
    private int adPositionType;

    public PositionConfigBean(String adPositionId, int adPositionType) {
        this.adPositionId = adPositionId;
        this.adPositionType = adPositionType;
    }

    public String getAdPositionId() {
        return adPositionId;
    }

    public int getAdPositionType() {
        return adPositionType;
    }

    // the position's strategy as the config server gives it (the M_track reports carry it)
    public String adPosName;
    public String adPositionTypeName;
    public String vAdPosId;
    public String vadPosName;
    public String stgId;
    public String stgName;
    public String crowdId;
    public String autoStrategyId;
    public int autoStrategyType;
    public List<PositionConfigItem> adConfig = new ArrayList<>();

    public String getAdPosName() { return adPosName; }
    public String getAdPositionTypeName() { return adPositionTypeName; }
    public String getVAdPosId() { return vAdPosId; }
    public String getVadPosName() { return vadPosName; }
    public String getStgId() { return stgId; }
    public String getStgName() { return stgName; }
    public String getCrowdId() { return crowdId; }
    public String getAutoStrategyId() { return autoStrategyId; }
    public int getAutoStrategyType() { return autoStrategyType; }
    public List<PositionConfigItem> getAdConfig() { return adConfig; }

    /** One ad source entry of a position's waterfall: the source's code id, its ad type and priority. */
    public static class PositionConfigItem {
        private final String adId;
        private final int adType;
        private final int priority;

        public PositionConfigItem(String adId, int adType, int priority) {
            this.adId = adId;
            this.adType = adType;
            this.priority = priority;
        }

        public String getAdId() {
            return adId;
        }

        public int getAdType() {
            return adType;
        }

        public int getPriority() {
            return priority;
        }

        /** The source's priority within the strategy. */
        public int priorityS;

        public int getPriorityS() {
            return priorityS;
        }
    }
}
