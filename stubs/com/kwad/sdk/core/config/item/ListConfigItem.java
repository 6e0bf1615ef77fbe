// Stands in for the Kuaishou ad SDK's ListConfigItem (a setting's key and default value).
package com.kwad.sdk.core.config.item;

public class ListConfigItem extends ConfigItem<java.util.List<String>> {
    public ListConfigItem(String key, java.util.ArrayList<String> defaultValue) {
        super(key, defaultValue);
    }
}
