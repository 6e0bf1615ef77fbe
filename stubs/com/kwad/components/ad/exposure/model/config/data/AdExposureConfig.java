// Stands in for the Kuaishou ad SDK's JSON model (fields read and written by its parser).
package com.kwad.components.ad.exposure.model.config.data;

public class AdExposureConfig extends com.kwad.sdk.core.response.a.a {
    public int duration;
    public int times;
}
