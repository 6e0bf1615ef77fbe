// Stands in for the Kuaishou ad SDK's JSON model (fields read and written by its parser).
package com.kwad.components.core.webview.jshandler.af;

public class a extends com.kwad.sdk.core.response.a.a {
    public int XA;
    public String XB;
    public int XC;
    public String XD;
    public String XE;
    public String XF;
    public int XG;
    public String XH;
    public int XI;
    public String XJ;
    public String XK;
    public int XL;
    public int XM;
    public int XN;
    public int XO;
    public String Xz;
    public String appId;
    public String appName;
    public String appVersion;
    public String model;
    public int sdkType;
}
