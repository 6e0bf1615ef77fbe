package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.IntValueHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class WebJsHandlerIntJsonAdapter implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject source) {
        readFromJson((IntValueHandler.Data) jsonModel, source);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject target) {
        return writeToJson((IntValueHandler.Data) jsonModel, target);
    }

    private static void readFromJson(IntValueHandler.Data data, JSONObject source) {
        JSONObject json = source;
        if (json != null) {
            data.value = json.optInt(StringDecoder.decrypt("", ""));
        }
    }

    private static JSONObject writeToJson(IntValueHandler.Data data, JSONObject target) {
        JSONObject json = target == null ? new JSONObject() : target;
        if (data.value != 0) {
            JsonUtils.putValue(json, StringDecoder.decrypt("", ""), data.value);
        }
        return json;
    }
}
