package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.threads.ThreadRetryConfig;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class ThreadRetryConfigJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFields((ThreadRetryConfig) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject object) {
        return writeFields((ThreadRetryConfig) model, object);
    }

    private static void readFields(ThreadRetryConfig config, JSONObject json) {
        if (json == null) {
            return;
        }
        config.retryCount = json.optInt(StringDecoder.decode("", ""));
        config.threshold = json.optInt(StringDecoder.decode("", ""));
        config.interval = json.optLong(StringDecoder.decode("", ""));
    }

    private static JSONObject writeFields(ThreadRetryConfig config, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (config.retryCount != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), config.retryCount);
        }
        if (config.threshold != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), config.threshold);
        }
        if (config.interval != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), config.interval);
        }
        return json;
    }
}
