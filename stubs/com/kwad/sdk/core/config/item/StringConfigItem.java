// Stands in for the Kuaishou ad SDK's StringConfigItem (a setting's key and default value).
package com.kwad.sdk.core.config.item;

public class StringConfigItem extends ConfigItem<String> {
    public StringConfigItem(String key, String defaultValue) {
        super(key, defaultValue);
    }
}
