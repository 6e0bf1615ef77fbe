package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.tachikoma.model.TachikomaState;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class TachikomaStateJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        fromJson((TachikomaState) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((TachikomaState) model, json);
    }

    private static void fromJson(TachikomaState model, JSONObject json) {
        if (json == null) {
            return;
        }
        model.state = json.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject toJson(TachikomaState model, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (model.state != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), model.state);
        }
        return json;
    }
}
