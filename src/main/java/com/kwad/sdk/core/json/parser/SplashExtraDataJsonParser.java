package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.internal.api.SplashExtraDataImpl;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class SplashExtraDataJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject obj) {
        readFromJson((SplashExtraDataImpl) model, obj);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject obj) {
        return writeToJson((SplashExtraDataImpl) model, obj);
    }

    private static void readFromJson(SplashExtraDataImpl splashExtraData, JSONObject json) {
        if (json == null) {
            return;
        }
        splashExtraData.disableShake = json.optBoolean(StringDecoder.decode("", ""));
        splashExtraData.disableRotate = json.optBoolean(StringDecoder.decode("", ""));
        splashExtraData.disableSlide = json.optBoolean(StringDecoder.decode("", ""));
    }

    private static JSONObject writeToJson(SplashExtraDataImpl splashExtraData, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (splashExtraData.disableShake) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), splashExtraData.disableShake);
        }
        if (splashExtraData.disableRotate) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), splashExtraData.disableRotate);
        }
        if (splashExtraData.disableSlide) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), splashExtraData.disableSlide);
        }
        return json;
    }
}
