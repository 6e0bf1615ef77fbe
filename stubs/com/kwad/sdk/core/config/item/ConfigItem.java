// Stands in for the Kuaishou ad SDK's config item base: a setting's key and its default value.
package com.kwad.sdk.core.config.item;

public abstract class ConfigItem<T> {
    private final String key;
    private final T defaultValue;

    protected ConfigItem(String key, T defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }
}
