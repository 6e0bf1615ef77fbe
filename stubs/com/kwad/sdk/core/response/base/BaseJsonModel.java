// Stands in for the Kuaishou ad SDK's base JSON model.
package com.kwad.sdk.core.response.base;

public class BaseJsonModel extends com.kwad.sdk.core.response.a.a {
}
