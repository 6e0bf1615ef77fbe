// Stands in for the Kuaishou ad SDK's class that holds these nested JSON models.
package com.kwad.components.ad.reward;

public class RewardBarContainer {
    public static class RewardBarInfo extends com.kwad.sdk.core.response.a.a {
        public String buttonText;
        public String buttonTextSecond;
        public String descText;
        public String descTextSecond;
        public int style;
        public String subTitle;
        public String subTitleSecond;
        public String subTitleThird;
        public String tipText;
        public String title;
    }
}
