// Stands in for the Kuaishou ad SDK's IntConfigItem (a setting's key and default value).
package com.kwad.sdk.core.config.item;

public class IntConfigItem extends ConfigItem<Integer> {
    public IntConfigItem(String key, int defaultValue) {
        super(key, defaultValue);
    }
}
