// Stands in for the Kuaishou ad SDK's JSON model (fields read and written by its parser).
package com.kwad.sdk.commercial.model;

public class CommercialEventInfo extends com.kwad.sdk.core.response.a.a {
    public String primaryValue;
    public String secondaryValue;
}
