// Stands in for the Kuaishou ad SDK's direct HTTP proxy: downloads through HttpRequests.
package com.kwad.sdk.core.network.http;

import com.kwad.sdk.core.network.transfer.HttpRequests;
import com.kwad.sdk.export.proxy.AdHttpProxy;
import com.kwad.sdk.export.proxy.AdHttpResponseListener;

import java.io.IOException;
import java.io.OutputStream;

public class DefaultHttpProxy implements AdHttpProxy {
    @Override
    public boolean downloadUrlToStream(String url, OutputStream out, long endPoi, AdHttpResponseListener listener) throws IOException {
        return HttpRequests.downloadUrlToStream(url, out, endPoi, listener);
    }
}
