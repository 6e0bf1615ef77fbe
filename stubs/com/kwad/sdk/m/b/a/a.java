// Stands in for the Kuaishou ad SDK's JSON model (fields read and written by its parser).
package com.kwad.sdk.m.b.a;

public class a extends com.kwad.sdk.core.response.a.a {
    public String key;
    public int value;
}
