// Stands in for the Kuaishou ad SDK's StringFlagConfigItem (a setting's key and default value).
package com.kwad.sdk.core.config.item;

public class StringFlagConfigItem extends ConfigItem<String> {
    private final boolean flag;

    public StringFlagConfigItem(String key, String defaultValue) {
        this(key, defaultValue, false);
    }

    public StringFlagConfigItem(String key, String defaultValue, boolean flag) {
        super(key, defaultValue);
        this.flag = flag;
    }
}
