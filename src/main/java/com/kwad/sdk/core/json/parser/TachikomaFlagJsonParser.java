package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.tachikoma.handler.FlagHandler.TachikomaFlag;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class TachikomaFlagJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        fromJson((TachikomaFlag) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((TachikomaFlag) model, json);
    }

    private static void fromJson(TachikomaFlag tachikomaFlag, JSONObject json) {
        if (json == null) {
            return;
        }
        tachikomaFlag.enabled = json.optBoolean(StringDecoder.decode("", ""));
        tachikomaFlag.version = json.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject toJson(TachikomaFlag tachikomaFlag, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (tachikomaFlag.enabled) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), tachikomaFlag.enabled);
        }
        if (tachikomaFlag.version != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), tachikomaFlag.version);
        }
        return json;
    }
}
