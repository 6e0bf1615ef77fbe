// Stands in for the Kuaishou ad SDK's JSON model (fields read and written by its parser).
package com.kwad.sdk.core.request.model;

public class g extends com.kwad.sdk.core.response.a.a {
    public String aBd;
    public String aBe;
    public int thirdAge;
    public int thirdGender;
    public String thirdInterest;
}
