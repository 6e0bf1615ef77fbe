// Stands in for the Kuaishou ad SDK's class that holds these nested JSON models.
package com.kwad.components.ad.reward.page;

public class NameHandler {
    public static class RewardName extends com.kwad.sdk.core.response.a.a {
        public String name;
    }
}
