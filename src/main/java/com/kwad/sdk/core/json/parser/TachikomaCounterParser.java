package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.tachikoma.model.TachikomaCounterInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class TachikomaCounterParser implements JsonParser2 {
    private static void readFields(TachikomaCounterInfo tachikomaCounterInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        tachikomaCounterInfo.count = json.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject writeFields(TachikomaCounterInfo tachikomaCounterInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (tachikomaCounterInfo.count != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), tachikomaCounterInfo.count);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFields((TachikomaCounterInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFields((TachikomaCounterInfo) model, json);
    }
}
