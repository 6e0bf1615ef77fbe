// Stands in for the Kuaishou ad SDK's JSON model (fields read and written by its parser).
package com.kwad.sdk.core.config.item.j;

public class a extends com.kwad.sdk.core.response.a.a {
    public int auA;
    public int auz;
}
