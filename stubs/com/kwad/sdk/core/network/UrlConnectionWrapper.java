// Stands in for the Kuaishou ad SDK's connection wrapper (its network monitor hook); the connection is used as it is.
package com.kwad.sdk.core.network;

import java.net.HttpURLConnection;

public final class UrlConnectionWrapper {
    public static HttpURLConnection wrapHttpURLConnection(HttpURLConnection conn) {
        return conn;
    }
}
