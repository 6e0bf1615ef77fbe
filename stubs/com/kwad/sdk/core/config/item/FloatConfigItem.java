// Stands in for the Kuaishou ad SDK's FloatConfigItem (a setting's key and default value).
package com.kwad.sdk.core.config.item;

public class FloatConfigItem extends ConfigItem<Float> {
    public FloatConfigItem(String key, float defaultValue) {
        super(key, defaultValue);
    }
}
