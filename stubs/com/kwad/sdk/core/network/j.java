// Stands in for the Kuaishou ad SDK's JSON model (fields read and written by its parser).
package com.kwad.sdk.core.network;

public class j extends com.kwad.sdk.core.response.a.a {
    public int axA;
    public int axB;
    public int axC;
    public long axd;
    public long axe;
    public long axf;
    public int axg;
    public long axh;
    public long axi;
    public long axj;
    public long axk;
    public long axl;
    public long axm;
    public long axn;
    public long axo;
    public long axp;
    public long axq;
    public long axr;
    public long axs;
    public long axt;
    public int axu;
    public String axv;
    public int axw;
    public long axx;
    public String axy;
    public int axz;
    public int result;
}
