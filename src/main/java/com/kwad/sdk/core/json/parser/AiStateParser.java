package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.JsStateHandler.JsAiParams;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class AiStateParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readFields((JsAiParams) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((JsAiParams) jsonModel, json);
    }

    private static void readFields(JsAiParams params, JSONObject json) {
        if (json == null) {
            return;
        }
        params.type = json.optInt(StringDecoder.decode("", ""));
        params.status = json.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject writeFields(JsAiParams params, JSONObject json) {
        JSONObject result = json == null ? new JSONObject() : json;
        int type = params.type;
        if (type != 0) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), type);
        }
        int status = params.status;
        if (status != 0) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), status);
        }
        return result;
    }
}
