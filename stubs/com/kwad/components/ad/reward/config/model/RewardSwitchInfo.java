// Stands in for the Kuaishou ad SDK's JSON model (fields read and written by its parser).
package com.kwad.components.ad.reward.config.model;

public class RewardSwitchInfo extends com.kwad.sdk.core.response.a.a {
    public boolean enabled;
}
