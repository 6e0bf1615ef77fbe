// Stands in for the Kuaishou ad SDK's web bridge handler interface.
package com.kwad.sdk.core.webview.c;

import androidx.annotation.NonNull;

public interface a {
    void a(String data, @NonNull c callback);

    void onDestroy();

    @NonNull
    String getKey();
}
