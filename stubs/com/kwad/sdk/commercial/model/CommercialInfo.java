// Stands in for the Kuaishou ad SDK's JSON model (fields read and written by its parser).
package com.kwad.sdk.commercial.model;

public class CommercialInfo extends com.kwad.sdk.core.response.a.a {
    public String actionText;
    public String adSubTitle;
    public String adTitle;
    public String buttonText;
    public int code;
    public String detail;
    public String message;
    public int status;
    public int subCode;
}
