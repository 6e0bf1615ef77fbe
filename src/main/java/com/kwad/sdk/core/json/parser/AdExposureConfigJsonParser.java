package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.exposure.model.config.data.AdExposureConfig;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class AdExposureConfigJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFields((AdExposureConfig) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject object) {
        return writeFields((AdExposureConfig) model, object);
    }

    private static void readFields(AdExposureConfig config, JSONObject json) {
        if (json == null) {
            return;
        }
        config.duration = json.optInt(StringDecoder.decode("", ""));
        config.times = json.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject writeFields(AdExposureConfig config, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (config.duration != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), config.duration);
        }
        if (config.times != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), config.times);
        }
        return json;
    }
}
