// Stands in for the Kuaishou ad SDK's JSON model (fields read and written by its parser).
package com.kwad.sdk.crash.model.message;

public class AnrReason extends com.kwad.sdk.core.response.a.a {
    public String mLongMsg;
    public String mShortMsg;
    public String mTag;
}
