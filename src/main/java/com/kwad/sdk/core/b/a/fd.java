package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class fd implements d_2 {
    @Override
    public final void a(b_2 JsDownloadStatus, JSONObject readJson) {
        com.kwad.components.core.webview.jshandler.k.b jsDownloadStatus = (com.kwad.components.core.webview.jshandler.k.b) JsDownloadStatus;
        if (readJson == null) {
            return;
        }
        jsDownloadStatus.status = readJson.optInt(StringDecoder.decode("", ""));
        jsDownloadStatus.progress = readJson.optInt(StringDecoder.decode("", ""));
    }

    @Override
    public final JSONObject b(b_2 JsDownloadStatus, JSONObject writeJson) {
        com.kwad.components.core.webview.jshandler.k.b jsDownloadStatus = (com.kwad.components.core.webview.jshandler.k.b) JsDownloadStatus;
        if (writeJson == null) {
            writeJson = new JSONObject();
        }
        if (jsDownloadStatus.status != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(writeJson, StringDecoder.decode("", ""), jsDownloadStatus.status);
        }
        if (jsDownloadStatus.progress != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(writeJson, StringDecoder.decode("", ""), jsDownloadStatus.progress);
        }
        return writeJson;
    }
}
