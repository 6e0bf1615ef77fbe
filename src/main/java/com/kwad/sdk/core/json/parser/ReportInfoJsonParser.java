package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.request.model.ReportInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class ReportInfoJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFields((ReportInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject object) {
        return writeFields((ReportInfo) model, object);
    }

    private static void readFields(ReportInfo info, JSONObject json) {
        if (json == null) {
            return;
        }
        info.tag = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.tag)) {
            info.tag = "";
        }
        info.startTime = json.optLong(StringDecoder.decode("", ""));
        info.endTime = json.optLong(StringDecoder.decode("", ""));
        info.duration = json.optLong(StringDecoder.decode("", ""));
        info.message = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.message)) {
            info.message = "";
        }
    }

    private static JSONObject writeFields(ReportInfo info, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (info.tag != null && !info.tag.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.tag);
        }
        if (info.startTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.startTime);
        }
        if (info.endTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.endTime);
        }
        if (info.duration != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.duration);
        }
        if (info.message != null && !info.message.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.message);
        }
        return json;
    }
}
