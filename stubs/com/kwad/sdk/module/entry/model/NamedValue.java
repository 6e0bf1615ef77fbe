// Stands in for the Kuaishou ad SDK's JSON model (fields read and written by its parser).
package com.kwad.sdk.module.entry.model;

public class NamedValue extends com.kwad.sdk.core.response.a.a {
    public String name;
    public String value;
}
