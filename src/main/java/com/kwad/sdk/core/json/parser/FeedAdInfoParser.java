package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class FeedAdInfoParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel json, JSONObject jsonObject) {
        AdStyleInfo.FeedAdInfo obj = (AdStyleInfo.FeedAdInfo) json;
        parseFeedAdInfo(obj, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel json, JSONObject jsonObject) {
        AdStyleInfo.FeedAdInfo obj = (AdStyleInfo.FeedAdInfo) json;
        return toJsonFeedAdInfo(obj, jsonObject);
    }

    private static void parseFeedAdInfo(AdStyleInfo.FeedAdInfo obj, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        obj.templateConfig = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(obj.templateConfig)) {
            obj.templateConfig = "";
        }
        obj.heightRatio = jsonObject.optDouble(StringDecoder.decode("", ""));
    }

    private static JSONObject toJsonFeedAdInfo(AdStyleInfo.FeedAdInfo obj, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (obj.templateConfig != null && !obj.templateConfig.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), obj.templateConfig);
        }
        if (obj.heightRatio != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), obj.heightRatio);
        }
        return jsonObject;

    }
}
