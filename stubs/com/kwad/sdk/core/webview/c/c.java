// Stands in for the Kuaishou ad SDK's web bridge callback.
package com.kwad.sdk.core.webview.c;

import com.kwad.sdk.core.webview.request.WebCardGetDataResponse;

public interface c {
    void onError(int code, String msg);

    void a(WebCardGetDataResponse response);
}
