package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.threads.ThreadPoolConfig;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class ThreadPoolConfigJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFields((ThreadPoolConfig) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject object) {
        return writeFields((ThreadPoolConfig) model, object);
    }

    private static void readFields(ThreadPoolConfig config, JSONObject json) {
        if (json == null) {
            return;
        }
        config.name = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(config.name)) {
            config.name = "";
        }
        config.coreSize = json.optInt(StringDecoder.decode("", ""));
        config.maxSize = json.optInt(StringDecoder.decode("", ""));
        config.queueSize = json.optInt(StringDecoder.decode("", ""));
        config.activeCount = json.optInt(StringDecoder.decode("", ""));
        config.taskCount = json.optLong(StringDecoder.decode("", ""));
        config.completedCount = json.optLong(StringDecoder.decode("", ""));
        config.interval = json.optLong(StringDecoder.decode("", ""));
        config.priority = json.optInt(StringDecoder.decode("", ""));
        config.keepAliveTime = json.optLong(StringDecoder.decode("", ""));
        config.reportRate = json.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject writeFields(ThreadPoolConfig config, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (config.name != null && !config.name.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), config.name);
        }
        if (config.coreSize != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), config.coreSize);
        }
        if (config.maxSize != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), config.maxSize);
        }
        if (config.queueSize != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), config.queueSize);
        }
        if (config.activeCount != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), config.activeCount);
        }
        if (config.taskCount != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), config.taskCount);
        }
        if (config.completedCount != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), config.completedCount);
        }
        if (config.interval != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), config.interval);
        }
        if (config.priority != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), config.priority);
        }
        if (config.keepAliveTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), config.keepAliveTime);
        }
        if (config.reportRate != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), config.reportRate);
        }
        return json;
    }
}
