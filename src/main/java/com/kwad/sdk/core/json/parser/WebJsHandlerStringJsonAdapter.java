package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.DownloadStateHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class WebJsHandlerStringJsonAdapter implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject source) {
        readFromJson((DownloadStateHandler.Request) jsonModel, source);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject target) {
        return writeToJson((DownloadStateHandler.Request) jsonModel, target);
    }

    private static void readFromJson(DownloadStateHandler.Request request, JSONObject source) {
        JSONObject json = source;
        if (json != null) {
            request.content = json.optString(StringDecoder.decrypt("", ""));
            if (JSONObject.NULL.toString().equals(request.content)) {
                request.content = "";
            }
        }
    }

    private static JSONObject writeToJson(DownloadStateHandler.Request request, JSONObject target) {
        JSONObject json = target == null ? new JSONObject() : target;
        if (!(request.content == null || request.content.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decrypt("", ""), request.content);
        }
        return json;
    }
}
