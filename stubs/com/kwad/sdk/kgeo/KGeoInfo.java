// Stands in for the Kuaishou ad SDK's JSON model (fields read and written by its parser).
package com.kwad.sdk.kgeo;

public class KGeoInfo extends com.kwad.sdk.core.response.a.a {
    public double latitude;
    public double longitude;
    public int range;
    public int rate;
}
