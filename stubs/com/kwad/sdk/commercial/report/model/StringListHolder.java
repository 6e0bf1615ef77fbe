// Stands in for the Kuaishou ad SDK's JSON model (fields read and written by its parser).
package com.kwad.sdk.commercial.report.model;

public class StringListHolder extends com.kwad.sdk.core.response.a.a {
    public java.util.List<String> values;
}
