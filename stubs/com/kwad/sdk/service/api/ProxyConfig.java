// Stands in for the Kuaishou ad SDK's proxy setting service.
package com.kwad.sdk.service.api;

public interface ProxyConfig {
    boolean isProxyEnabled();
}
