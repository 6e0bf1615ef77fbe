// Stands in for the Kuaishou ad SDK's JSON model (fields read and written by its parser).
package com.kwad.sdk.model.config;

public class AdConfigInfo extends com.kwad.sdk.core.response.a.a {
    public AdConfigInfo childConfig;
    public String configId;
    public AdConfigInfo.AdConfigItem configItem;
    public String configName;
    public boolean enabled;
    public String extra;
    public static class AdConfigItem extends com.kwad.sdk.core.response.a.a {
    }
}
