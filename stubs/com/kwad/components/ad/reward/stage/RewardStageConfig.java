// Stands in for the Kuaishou ad SDK's JSON model (fields read and written by its parser).
package com.kwad.components.ad.reward.stage;

public class RewardStageConfig extends com.kwad.sdk.core.response.a.a {
    public long stageTime;
    public int stageValue;
}
