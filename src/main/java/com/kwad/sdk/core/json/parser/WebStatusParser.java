package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.WebStatusHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class WebStatusParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseWebStatus((WebStatusHandler.StatusData) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toWebStatusJson((WebStatusHandler.StatusData) jsonModel, json);
    }

    private static void parseWebStatus(WebStatusHandler.StatusData data, JSONObject json) {
        if (json == null) {
            return;
        }
        data.status = json.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject toWebStatusJson(WebStatusHandler.StatusData data, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (data.status != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), data.status);
        }
        return json;
    }
}
