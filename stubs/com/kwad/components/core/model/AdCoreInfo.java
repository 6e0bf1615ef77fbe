// Stands in for the Kuaishou ad SDK's JSON model (fields read and written by its parser).
package com.kwad.components.core.model;

public class AdCoreInfo extends com.kwad.sdk.core.response.a.a {
    public int count;
    public long timestamp;
}
