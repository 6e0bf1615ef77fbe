package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class ExposeTagInfoParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel json, JSONObject jsonObject) {
        AdStyleInfo.ExposeTagInfo obj = (AdStyleInfo.ExposeTagInfo) json;
        parseExposeTagInfo(obj, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel json, JSONObject jsonObject) {
        AdStyleInfo.ExposeTagInfo obj = (AdStyleInfo.ExposeTagInfo) json;
        return toJsonExposeTagInfo(obj, jsonObject);
    }

    private static void parseExposeTagInfo(AdStyleInfo.ExposeTagInfo obj, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        obj.text = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(obj.text)) {
            obj.text = "";
        }
    }

    private static JSONObject toJsonExposeTagInfo(AdStyleInfo.ExposeTagInfo obj, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (obj.text != null && !obj.text.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), obj.text);
        }
        return jsonObject;

    }
}
