package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.fullscreen.model.FullscreenInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class FullscreenInfoJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((FullscreenInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((FullscreenInfo) model, json);
    }

    private static void parseFields(FullscreenInfo fullscreenInfo, JSONObject json) {
        if (json != null) {
            fullscreenInfo.delay = json.optLong(StringDecoder.decode("", ""));
            fullscreenInfo.count = json.optInt(StringDecoder.decode("", ""));
        }
    }

    private static JSONObject toJson(FullscreenInfo fullscreenInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (fullscreenInfo.delay != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), fullscreenInfo.delay);
        }
        if (fullscreenInfo.count != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), fullscreenInfo.count);
        }
        return json;
    }
}
