package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.internal.api.NativeAdExtraDataImpl;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class NativeAdExtraDataJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((NativeAdExtraDataImpl) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFields((NativeAdExtraDataImpl) model, json);
    }

    private static void parseFields(NativeAdExtraDataImpl model, JSONObject json) {
        if (json == null) {
            return;
        }
        model.enableShake = json.optBoolean(StringDecoder.decode("", ""));
        model.showLiveStatus = json.optInt(StringDecoder.decode("", ""));
        model.showLiveStyle = json.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject writeFields(NativeAdExtraDataImpl model, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (model.enableShake) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), model.enableShake);
        }
        if (model.showLiveStatus != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), model.showLiveStatus);
        }
        if (model.showLiveStyle != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), model.showLiveStyle);
        }
        return json;
    }
}
