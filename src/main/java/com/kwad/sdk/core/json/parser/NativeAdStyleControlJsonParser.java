package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.request.model.StatusInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class NativeAdStyleControlJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((StatusInfo.NativeAdStyleControl) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFields((StatusInfo.NativeAdStyleControl) model, json);
    }

    private static void parseFields(StatusInfo.NativeAdStyleControl model, JSONObject json) {
        if (json == null) {
            return;
        }
        model.enableShake = json.optBoolean(StringDecoder.decode("", ""));
    }

    private static JSONObject writeFields(StatusInfo.NativeAdStyleControl model, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (model.enableShake) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), model.enableShake);
        }
        return json;
    }
}
