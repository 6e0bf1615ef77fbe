package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.tachikoma.model.TachikomaParams;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class TachikomaParamsJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((TachikomaParams) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((TachikomaParams) model, json);
    }

    private static void parseFields(TachikomaParams tachikomaParams, JSONObject json) {
        if (json != null) {
            tachikomaParams.content = json.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(tachikomaParams.content)) {
                tachikomaParams.content = "";
            }
        }
    }

    private static JSONObject toJson(TachikomaParams tachikomaParams, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String content = tachikomaParams.content;
        if (content != null && !content.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), tachikomaParams.content);
        }
        return json;
    }
}
