package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.request.model.StatusInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class SplashAdInfoJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject obj) {
        readFromJson((StatusInfo.SplashAdInfo) model, obj);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject obj) {
        return writeToJson((StatusInfo.SplashAdInfo) model, obj);
    }

    private static void readFromJson(StatusInfo.SplashAdInfo adInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        adInfo.dailyShowCount = json.optInt(StringDecoder.decode("", ""));
        adInfo.splashStyleControl = new StatusInfo.SplashStyleControl();
        adInfo.splashStyleControl.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
    }

    private static JSONObject writeToJson(StatusInfo.SplashAdInfo adInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (adInfo.dailyShowCount != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), adInfo.dailyShowCount);
        }
        JsonUtils.putJsonModel(json, StringDecoder.decode("", ""), adInfo.splashStyleControl);
        return json;
    }
}
