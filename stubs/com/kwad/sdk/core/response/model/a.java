// Stands in for the Kuaishou ad SDK's JSON model (fields read and written by its parser).
package com.kwad.sdk.core.response.model;

public class a extends com.kwad.sdk.core.response.a.a {
    public int aBi;
    public boolean aBj;
    public long aBk;
    public int aBl;
    public int aBm;
    public long posId;
}
