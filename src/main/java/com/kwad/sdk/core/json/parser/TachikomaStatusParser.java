package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.tachikoma.model.TachikomaStatus;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class TachikomaStatusParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseTachikomaStatus((TachikomaStatus) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toTachikomaStatusJson((TachikomaStatus) jsonModel, json);
    }

    private static void parseTachikomaStatus(TachikomaStatus status, JSONObject json) {
        if (json == null) {
            return;
        }
        status.errorType = json.optInt(StringDecoder.decode("", ""));
        status.isLoaded = json.optBoolean(StringDecoder.decode("", ""));
        status.isPreloaded = json.optBoolean(StringDecoder.decode("", ""));
    }

    private static JSONObject toTachikomaStatusJson(TachikomaStatus status, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (status.errorType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), status.errorType);
        }
        if (status.isLoaded) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), status.isLoaded);
        }
        if (status.isPreloaded) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), status.isPreloaded);
        }
        return json;
    }
}
