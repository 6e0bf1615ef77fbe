package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.tachikoma.bridge.TachikomaView;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class TachikomaViewJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFields((TachikomaView) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject object) {
        return writeFields((TachikomaView) model, object);
    }

    private static void readFields(TachikomaView view, JSONObject json) {
        if (json == null) {
            return;
        }
        view.status = json.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject writeFields(TachikomaView view, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (view.status != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), view.status);
        }
        return json;
    }
}
