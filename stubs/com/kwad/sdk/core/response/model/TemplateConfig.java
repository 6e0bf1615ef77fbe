// Stands in for the Kuaishou ad SDK's JSON model (fields read and written by its parser).
package com.kwad.sdk.core.response.model;

public class TemplateConfig extends com.kwad.sdk.core.response.a.a {
}
