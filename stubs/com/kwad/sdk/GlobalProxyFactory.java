// Stands in for the Kuaishou ad SDK's proxy factory.
package com.kwad.sdk;

import com.kwad.sdk.core.network.http.ProxiedHttpProxy;
import com.kwad.sdk.export.proxy.AdHttpProxy;

public final class GlobalProxyFactory {
    public static AdHttpProxy createProxiedHttp() {
        return new ProxiedHttpProxy();
    }
}
