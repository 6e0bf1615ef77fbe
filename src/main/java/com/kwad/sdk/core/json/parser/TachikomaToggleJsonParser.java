package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.tachikoma.model.TachikomaToggle;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class TachikomaToggleJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        fromJson((TachikomaToggle) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((TachikomaToggle) model, json);
    }

    private static void fromJson(TachikomaToggle model, JSONObject json) {
        if (json == null) {
            return;
        }
        model.enabled = json.optBoolean(StringDecoder.decode("", ""));
    }

    private static JSONObject toJson(TachikomaToggle model, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (model.enabled) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), model.enabled);
        }
        return json;
    }
}
