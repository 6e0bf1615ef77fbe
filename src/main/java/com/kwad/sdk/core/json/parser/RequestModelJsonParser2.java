package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.request.model.RequestExtraInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class RequestModelJsonParser2 implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((RequestExtraInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFields((RequestExtraInfo) model, json);
    }

    private static void parseFields(RequestExtraInfo model, JSONObject json) {
        if (json == null) {
            return;
        }
        // a JSON null comes back from optString as the text "null"; keep an empty string instead
        model.name = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(model.name)) {
            model.name = "";
        }
        model.value = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(model.value)) {
            model.value = "";
        }
        model.code = json.optInt(StringDecoder.decode("", ""));
        model.type = json.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject writeFields(RequestExtraInfo model, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (model.name != null && !model.name.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), model.name);
        }
        if (model.value != null && !model.value.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), model.value);
        }
        if (model.code != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), model.code);
        }
        if (model.type != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), model.type);
        }
        return json;
    }
}
