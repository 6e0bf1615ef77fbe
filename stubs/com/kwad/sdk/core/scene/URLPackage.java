// Stands in for the Kuaishou ad SDK's JSON model (fields read and written by its parser).
package com.kwad.sdk.core.scene;

public class URLPackage extends com.kwad.sdk.core.response.a.a {
    public String identity;
    public int page;
}
