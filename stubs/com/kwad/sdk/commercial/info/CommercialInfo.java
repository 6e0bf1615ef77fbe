// Stands in for the Kuaishou ad SDK's JSON model (fields read and written by its parser).
package com.kwad.sdk.commercial.info;

public class CommercialInfo extends com.kwad.sdk.core.response.a.a {
    public int adNum;
    public String adSource;
    public String adStyleInfo;
    public boolean autoTrackClickFromServer;
    public String clickId;
    public boolean trafficsReplenished;
}
