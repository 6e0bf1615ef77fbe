package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.adlog.model.AdLogInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class AdLogInfoJsonParser implements JsonParser2 {

    @Override
    public final void parseJson(JsonModel adlogInfo, JSONObject jsonObject) {
        readFields((AdLogInfo) adlogInfo, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel adlogInfo, JSONObject jsonObject) {
        return writeFields((AdLogInfo) adlogInfo, jsonObject);
    }

    private static void readFields(AdLogInfo adlogInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        adlogInfo.enabled = jsonObject.optBoolean(StringDecoder.decode("", ""));
        adlogInfo.status = jsonObject.optInt(StringDecoder.decode("", ""),
                new Integer(StringDecoder.decode("", "")).intValue());
        adlogInfo.timestamp = jsonObject.optLong(StringDecoder.decode("", ""),
                new Long(StringDecoder.decode("", "")).longValue());
        adlogInfo.type = jsonObject.optInt(StringDecoder.decode("", ""),
                new Integer(StringDecoder.decode("", "")).intValue());
    }

    private static JSONObject writeFields(AdLogInfo adlogInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (adlogInfo.enabled) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""),
                    adlogInfo.enabled);
        }
        JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""),
                adlogInfo.status);
        JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""),
                adlogInfo.timestamp);
        JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""),
                adlogInfo.type);
        return jsonObject;
    }
}
