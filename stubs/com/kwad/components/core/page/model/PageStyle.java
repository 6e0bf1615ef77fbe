// Stands in for the Kuaishou ad SDK's JSON model (fields read and written by its parser).
package com.kwad.components.core.page.model;

public class PageStyle extends com.kwad.sdk.core.response.a.a {
    public int adStyle;
    public int pageType;
}
