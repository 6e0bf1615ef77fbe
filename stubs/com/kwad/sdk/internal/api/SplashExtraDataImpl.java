// Stands in for the Kuaishou ad SDK's JSON model (fields read and written by its parser).
package com.kwad.sdk.internal.api;

public class SplashExtraDataImpl extends com.kwad.sdk.core.response.a.a {
    public boolean disableRotate;
    public boolean disableShake;
    public boolean disableSlide;
}
