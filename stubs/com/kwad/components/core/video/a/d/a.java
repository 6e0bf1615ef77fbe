// Stands in for the Kuaishou ad SDK's JSON model (fields read and written by its parser).
package com.kwad.components.core.video.a.d;

public class a extends com.kwad.sdk.core.response.a.a {
    public long SK;
    public String Wa;
    public int code;
    public long creativeId;
    public long llsid;
    public String msg;
    public String videoUrl;
}
