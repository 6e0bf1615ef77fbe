// Stands in for the Kuaishou ad SDK's BoolConfigItem (a setting's key and default value).
package com.kwad.sdk.core.config.item;

public class BoolConfigItem extends ConfigItem<Boolean> {
    public BoolConfigItem(String key, boolean defaultValue) {
        super(key, defaultValue);
    }
}
