// Stands in for the Kuaishou ad SDK's SwitchConfigItem (its key and value are built into the SDK).
package com.kwad.sdk.core.config.item;

public class SwitchConfigItem {
}
