// Stands in for the Kuaishou ad SDK's StringPairConfigItem (a setting's key and default value) and its nested JSON model.
package com.kwad.sdk.core.config.item;

public class StringPairConfigItem extends ConfigItem<String> {
    public static class ConfigItemValue extends com.kwad.sdk.core.response.a.a {
        public String primaryValue;
        public String secondaryValue;
    }
    public StringPairConfigItem(String key, String defaultValue) {
        super(key, defaultValue);
    }
}
