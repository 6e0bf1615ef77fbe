// Stands in for the Kuaishou ad SDK's JSON model (fields read and written by its parser).
package com.kwad.components.core.webview.jshandler.ah;

public class a extends com.kwad.sdk.core.response.a.a {
    public int XR;
    public String XS;
    public String XT;
    public boolean XU;
    public boolean XV;
    public boolean XW;
    public String appId;
    public String appName;
    public String icon;
    public String md5;
    public String pkgName;
    public String qc;
    public int type;
    public String url;
    public String version;
    public int versionCode;
}
