package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.crash.online.monitor.block.BlockEvent;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class BlockEventJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFields((BlockEvent.Entry) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject object) {
        return writeFields((BlockEvent.Entry) model, object);
    }

    private static void readFields(BlockEvent.Entry record, JSONObject json) {
        if (json == null) {
            return;
        }
        record.startTime = json.optLong(StringDecoder.decode("", ""));
        record.repeatCount = json.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")));
        record.matched = json.optBoolean(StringDecoder.decode("", ""));
        record.stackTrace = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(record.stackTrace)) {
            record.stackTrace = "";
        }
        record.costTime = json.optLong(StringDecoder.decode("", ""));
    }

    private static JSONObject writeFields(BlockEvent.Entry record, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (record.startTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), record.startTime);
        }
        JsonUtils.putValue(json, StringDecoder.decode("", ""), record.repeatCount);
        if (record.matched) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), record.matched);
        }
        if (record.stackTrace != null && !record.stackTrace.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), record.stackTrace);
        }
        if (record.costTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), record.costTime);
        }
        return json;
    }
}
