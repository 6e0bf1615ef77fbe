package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class DrawAdInfoParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel json, JSONObject jsonObject) {
        AdStyleInfo.PlayDetailInfo.DrawAdInfo obj = (AdStyleInfo.PlayDetailInfo.DrawAdInfo) json;
        parseDrawAdInfo(obj, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel json, JSONObject jsonObject) {
        AdStyleInfo.PlayDetailInfo.DrawAdInfo obj = (AdStyleInfo.PlayDetailInfo.DrawAdInfo) json;
        return toJsonDrawAdInfo(obj, jsonObject);
    }

    private static void parseDrawAdInfo(AdStyleInfo.PlayDetailInfo.DrawAdInfo obj, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        obj.forcedWatch = jsonObject.optBoolean(StringDecoder.decode("", ""));
    }

    private static JSONObject toJsonDrawAdInfo(AdStyleInfo.PlayDetailInfo.DrawAdInfo obj, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (obj.forcedWatch) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), obj.forcedWatch);
        }
        return jsonObject;

    }
}
