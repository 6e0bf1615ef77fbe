// Stands in for the Kuaishou ad SDK's JSON model (fields read and written by its parser).
package com.kwad.components.ad.reward.model;

public class RewardModel extends com.kwad.sdk.core.response.a.a {
    public long delayTime;
    public int playType;
}
