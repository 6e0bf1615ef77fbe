// Stands in for the Kuaishou ad SDK's JSON model (fields read and written by its parser).
package com.kwad.components.core.request.model.stream;

public class RequestStreamInfo extends com.kwad.sdk.core.response.a.a {
    public int pageIndex;
    public int pageType;
    public int position;
    public int streamType;
}
