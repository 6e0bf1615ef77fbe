// Stands in for the Kuaishou ad SDK's JSON model (fields read and written by its parser).
package com.kwad.components.ad.reward.switches;

public class RewardSwitchConfig extends com.kwad.sdk.core.response.a.a {
    public long switchTime;
    public int switchValue;
}
