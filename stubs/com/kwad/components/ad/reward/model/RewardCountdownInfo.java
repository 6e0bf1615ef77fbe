// Stands in for the Kuaishou ad SDK's JSON model (fields read and written by its parser).
package com.kwad.components.ad.reward.model;

public class RewardCountdownInfo extends com.kwad.sdk.core.response.a.a {
    public int extraValue;
    public int value;
}
