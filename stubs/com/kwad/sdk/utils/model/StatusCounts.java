// Stands in for the Kuaishou ad SDK's JSON model (fields read and written by its parser).
package com.kwad.sdk.utils.model;

public class StatusCounts extends com.kwad.sdk.core.response.a.a {
    public int firstCount;
    public int secondCount;
    public int thirdCount;
}
