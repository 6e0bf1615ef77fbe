// Stands in for the Kuaishou ad SDK's JSON model (fields read and written by its parser).
package com.kwad.sdk.core.request.model;

public class RequestExtraInfo extends com.kwad.sdk.core.response.a.a {
    public int code;
    public String name;
    public int type;
    public String value;
}
