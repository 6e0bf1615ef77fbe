// Stands in for the Kuaishou ad SDK's LongConfigItem (a setting's key and default value).
package com.kwad.sdk.core.config.item;

public class LongConfigItem extends ConfigItem<Long> {
    public LongConfigItem(String key, Long defaultValue) {
        super(key, defaultValue);
    }

    public LongConfigItem(String key) {
        super(key, 0L);
    }
}
