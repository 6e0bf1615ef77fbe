package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.adlog.AdLogReport;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class AdLogResultParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel json, JSONObject jsonObject) {
        AdLogReport.AdLogResult obj = (AdLogReport.AdLogResult) json;
        parseAdLogResult(obj, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel json, JSONObject jsonObject) {
        AdLogReport.AdLogResult obj = (AdLogReport.AdLogResult) json;
        return toJsonAdLogResult(obj, jsonObject);
    }

    private static void parseAdLogResult(AdLogReport.AdLogResult obj, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        obj.code = jsonObject.optInt(StringDecoder.decode("", ""));
        obj.msg = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(obj.msg)) {
            obj.msg = "";
        }
    }

    private static JSONObject toJsonAdLogResult(AdLogReport.AdLogResult obj, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (obj.code != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), obj.code);
        }
        if (obj.msg != null && !obj.msg.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), obj.msg);
        }
        return jsonObject;

    }
}
