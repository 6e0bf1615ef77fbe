// Stands in for the Kuaishou ad SDK's DoubleConfigItem (a setting's key and default value).
package com.kwad.sdk.core.config.item;

public class DoubleConfigItem extends ConfigItem<Double> {
    public DoubleConfigItem(String key, double defaultValue) {
        super(key, defaultValue);
    }
}
