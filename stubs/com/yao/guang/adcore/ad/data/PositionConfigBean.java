// Stand-in for the ad position config bean of the com.yao.guang ad SDK (from its config server).
package com.yao.guang.adcore.ad.data;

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
}
