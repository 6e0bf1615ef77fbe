// Stands in for the Kuaishou ad SDK's JSON model (fields read and written by its parser).
package com.kwad.sdk.commercial.extra;

public class CommercialExtraInfo extends com.kwad.sdk.core.response.a.a {
    public String exposureReason;
    public String impInfo;
}
