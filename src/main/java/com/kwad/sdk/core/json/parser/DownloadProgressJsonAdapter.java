package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.DownloadStateHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class DownloadProgressJsonAdapter implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject source) {
        readFromJson((DownloadStateHandler.DownloadProgress) jsonModel, source);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject target) {
        return writeToJson((DownloadStateHandler.DownloadProgress) jsonModel, target);
    }

    private static void readFromJson(DownloadStateHandler.DownloadProgress downloadProgress, JSONObject source) {
        JSONObject json = source;
        if (json != null) {
            downloadProgress.progress = json.optDouble(StringDecoder.decrypt("", ""));
            downloadProgress.status = json.optInt(StringDecoder.decrypt("", ""));
            downloadProgress.totalBytes = json.optLong(StringDecoder.decrypt("", ""));
        }
    }

    private static JSONObject writeToJson(DownloadStateHandler.DownloadProgress downloadProgress, JSONObject target) {
        JSONObject json = target == null ? new JSONObject() : target;
        if (downloadProgress.progress != 0.0d) {
            JsonUtils.putValue(json, StringDecoder.decrypt("", ""), downloadProgress.progress);
        }
        if (downloadProgress.status != 0) {
            JsonUtils.putValue(json, StringDecoder.decrypt("", ""), downloadProgress.status);
        }
        if (downloadProgress.totalBytes != 0) {
            JsonUtils.putValue(json, StringDecoder.decrypt("", ""), downloadProgress.totalBytes);
        }
        return json;
    }
}
