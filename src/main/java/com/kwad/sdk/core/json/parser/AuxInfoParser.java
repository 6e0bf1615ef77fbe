package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.config.item.StringPairConfigItem.ConfigItemValue;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class AuxInfoParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readFields((ConfigItemValue) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((ConfigItemValue) jsonModel, json);
    }

    private static void readFields(ConfigItemValue configItemValue, JSONObject json) {
        if (json == null) {
            return;
        }
        configItemValue.primaryValue = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(configItemValue.primaryValue)) {
            configItemValue.primaryValue = "";
        }
        configItemValue.secondaryValue = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(configItemValue.secondaryValue)) {
            configItemValue.secondaryValue = "";
        }
    }

    private static JSONObject writeFields(ConfigItemValue configItemValue, JSONObject json) {
        JSONObject result = json == null ? new JSONObject() : json;
        String primaryValue = configItemValue.primaryValue;
        if (primaryValue != null && !primaryValue.equals("")) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), configItemValue.primaryValue);
        }
        String secondaryValue = configItemValue.secondaryValue;
        if (secondaryValue != null && !secondaryValue.equals("")) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), configItemValue.secondaryValue);
        }
        return result;
    }
}
