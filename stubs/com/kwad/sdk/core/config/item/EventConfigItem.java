// Stands in for the Kuaishou ad SDK's EventConfigItem (its key and value are built into the SDK).
package com.kwad.sdk.core.config.item;

public class EventConfigItem {
}
