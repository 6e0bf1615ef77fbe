package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.commercial.smallApp.SmallAppInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class SmallAppInfoJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject obj) {
        readFromJson((SmallAppInfo) model, obj);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject obj) {
        return writeToJson((SmallAppInfo) model, obj);
    }

    private static void readFromJson(SmallAppInfo miniappInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        miniappInfo.status = json.optInt(StringDecoder.decode("", ""));
        miniappInfo.url = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(miniappInfo.url)) {
            miniappInfo.url = "";
        }
        miniappInfo.firstParam = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(miniappInfo.firstParam)) {
            miniappInfo.firstParam = "";
        }
        miniappInfo.secondParam = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(miniappInfo.secondParam)) {
            miniappInfo.secondParam = "";
        }
        miniappInfo.thirdParam = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(miniappInfo.thirdParam)) {
            miniappInfo.thirdParam = "";
        }
        miniappInfo.fourthParam = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(miniappInfo.fourthParam)) {
            miniappInfo.fourthParam = "";
        }
        miniappInfo.fifthParam = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(miniappInfo.fifthParam)) {
            miniappInfo.fifthParam = "";
        }
    }

    private static JSONObject writeToJson(SmallAppInfo miniappInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (miniappInfo.status != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), miniappInfo.status);
        }
        if (miniappInfo.url != null && !miniappInfo.url.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), miniappInfo.url);
        }
        if (miniappInfo.firstParam != null && !miniappInfo.firstParam.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), miniappInfo.firstParam);
        }
        if (miniappInfo.secondParam != null && !miniappInfo.secondParam.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), miniappInfo.secondParam);
        }
        if (miniappInfo.thirdParam != null && !miniappInfo.thirdParam.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), miniappInfo.thirdParam);
        }
        if (miniappInfo.fourthParam != null && !miniappInfo.fourthParam.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), miniappInfo.fourthParam);
        }
        if (miniappInfo.fifthParam != null && !miniappInfo.fifthParam.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), miniappInfo.fifthParam);
        }
        return json;
    }
}
