package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class NativeAdShakeInfoJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((AdInfo.NativeAdShakeInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFields((AdInfo.NativeAdShakeInfo) model, json);
    }

    private static void parseFields(AdInfo.NativeAdShakeInfo model, JSONObject json) {
        if (json == null) {
            return;
        }
        model.acceleration = json.optInt(StringDecoder.decode("", ""));
        model.enableShake = json.optBoolean(StringDecoder.decode("", ""));
    }

    private static JSONObject writeFields(AdInfo.NativeAdShakeInfo model, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (model.acceleration != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), model.acceleration);
        }
        if (model.enableShake) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), model.enableShake);
        }
        return json;
    }
}
