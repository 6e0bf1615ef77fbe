// Stands in for the Kuaishou ad SDK's connection setup (user agent and timeouts).
package com.kwad.sdk.core.network;

import java.net.HttpURLConnection;

public final class ConnectionConfigurer {
    public static void configure(HttpURLConnection conn) {
        conn.setRequestProperty("User-Agent", getDefaultUserAgent());
        if (conn.getConnectTimeout() == 0) {
            conn.setConnectTimeout(10000);
        }
        if (conn.getReadTimeout() == 0) {
            conn.setReadTimeout(10000);
        }
    }

    public static String getDefaultUserAgent() {
        String agent = System.getProperty("http.agent");
        return agent != null ? agent : "";
    }
}
