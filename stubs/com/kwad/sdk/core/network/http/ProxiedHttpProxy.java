// Stands in for the Kuaishou ad SDK's proxied HTTP proxy; this host has no proxy, so it downloads directly.
package com.kwad.sdk.core.network.http;

public class ProxiedHttpProxy extends DefaultHttpProxy {
}
