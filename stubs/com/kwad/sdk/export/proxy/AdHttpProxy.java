// Stands in for the Kuaishou ad SDK's HTTP proxy interface.
package com.kwad.sdk.export.proxy;

import java.io.OutputStream;

public interface AdHttpProxy {
    boolean downloadUrlToStream(String url, OutputStream out, long endPoi, AdHttpResponseListener listener) throws Exception;
}
