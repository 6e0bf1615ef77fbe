package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.tachikoma.model.DataMessage;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class TachikomaDataJsonAdapter implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject source) {
        readFromJson((DataMessage) jsonModel, source);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject target) {
        return writeToJson((DataMessage) jsonModel, target);
    }

    private static void readFromJson(DataMessage dataMessage, JSONObject source) {
        JSONObject json = source;
        if (json != null) {
            dataMessage.data = json.optString(StringDecoder.decrypt("", ""));
            if (JSONObject.NULL.toString().equals(dataMessage.data)) {
                dataMessage.data = "";
            }
        }
    }

    private static JSONObject writeToJson(DataMessage dataMessage, JSONObject target) {
        JSONObject json = target == null ? new JSONObject() : target;
        if (!(dataMessage.data == null || dataMessage.data.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decrypt("", ""), dataMessage.data);
        }
        return json;
    }
}
