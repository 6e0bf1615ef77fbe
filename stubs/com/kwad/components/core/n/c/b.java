// Stands in for the Kuaishou ad SDK's JSON model (fields read and written by its parser).
package com.kwad.components.core.n.c;

public class b extends com.kwad.sdk.core.response.a.a {
    public String Ot;
    public long Ou;
    public long Ov;
    public long Ow;
    public String Ox;
}
