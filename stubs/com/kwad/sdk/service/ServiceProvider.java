// Stands in for the Kuaishou ad SDK's service registry; no SDK service is registered in this host.
package com.kwad.sdk.service;

import java.util.HashMap;
import java.util.Map;

public final class ServiceProvider {
    private static final Map<Class<?>, Object> SERVICES = new HashMap<>();

    public static <T> T get(Class<T> type) {
        return type.cast(SERVICES.get(type));
    }
}
