// Stands in for the Kuaishou ad SDK's ConfigItemGroup (a setting's key and default value).
package com.kwad.sdk.core.config.item;

public class ConfigItemGroup extends ConfigItem<String> {
    public ConfigItemGroup(String title) {
        super(title, null);
    }
}
