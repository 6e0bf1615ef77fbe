package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.tachikoma.model.TachikomaActionInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class TachikomaActionParser implements JsonParser2 {
    private static void readFields(TachikomaActionInfo tachikomaActionInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        tachikomaActionInfo.url = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(tachikomaActionInfo.url)) {
            tachikomaActionInfo.url = "";
        }
        tachikomaActionInfo.actionType = json.optInt(StringDecoder.decode("", ""));
        tachikomaActionInfo.actionValue = json.optInt(StringDecoder.decode("", ""));
        tachikomaActionInfo.params = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(tachikomaActionInfo.params)) {
            tachikomaActionInfo.params = "";
        }
    }

    private static JSONObject writeFields(TachikomaActionInfo tachikomaActionInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (tachikomaActionInfo.url != null && !tachikomaActionInfo.url.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), tachikomaActionInfo.url);
        }
        if (tachikomaActionInfo.actionType != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), tachikomaActionInfo.actionType);
        }
        if (tachikomaActionInfo.actionValue != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), tachikomaActionInfo.actionValue);
        }
        if (tachikomaActionInfo.params != null && !tachikomaActionInfo.params.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), tachikomaActionInfo.params);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFields((TachikomaActionInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFields((TachikomaActionInfo) model, json);
    }
}
