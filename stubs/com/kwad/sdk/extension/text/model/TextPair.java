// Stands in for the Kuaishou ad SDK's JSON model (fields read and written by its parser).
package com.kwad.sdk.extension.text.model;

public class TextPair extends com.kwad.sdk.core.response.a.a {
    public String first;
    public String second;
}
