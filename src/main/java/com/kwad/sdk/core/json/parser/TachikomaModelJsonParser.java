package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.tachikoma.model.TachikomaFlagModel;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class TachikomaModelJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((TachikomaFlagModel) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFields((TachikomaFlagModel) model, json);
    }

    private static void parseFields(TachikomaFlagModel model, JSONObject json) {
        if (json == null) {
            return;
        }
        model.flag = json.optBoolean(StringDecoder.decode("", ""));
    }

    private static JSONObject writeFields(TachikomaFlagModel model, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (model.flag) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), model.flag);
        }
        return json;
    }
}
