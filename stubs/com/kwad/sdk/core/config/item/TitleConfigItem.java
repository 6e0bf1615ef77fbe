// Stands in for the Kuaishou ad SDK's TitleConfigItem (a setting's key and default value).
package com.kwad.sdk.core.config.item;

public class TitleConfigItem extends ConfigItem<String> {
    public TitleConfigItem(String title) {
        super(title, null);
    }
}
