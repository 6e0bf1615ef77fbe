package com.kwad.sdk.core.webview.c;

import androidx.annotation.NonNull;

import unnamed.StringDecoder;

public final class d implements a {
    @Override
    @NonNull
    public final String getKey() {
        return "";
    }

    @Override
    public final void onDestroy() {

    }

    @Override
    public final void a(String str, @NonNull c callback) {
        callback.onError(-1, StringDecoder.decode("", ""));
    }
}
