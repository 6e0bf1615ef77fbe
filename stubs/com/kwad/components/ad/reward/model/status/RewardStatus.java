// Stands in for the Kuaishou ad SDK's JSON model (fields read and written by its parser).
package com.kwad.components.ad.reward.model.status;

public class RewardStatus extends com.kwad.sdk.core.response.a.a {
    public int status;
}
