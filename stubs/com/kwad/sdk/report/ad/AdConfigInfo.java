// Stands in for the Kuaishou ad SDK's JSON model (fields read and written by its parser).
package com.kwad.sdk.report.ad;

public class AdConfigInfo extends com.kwad.sdk.core.response.a.a {
}
