package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.request.model.stream.RequestStreamInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class RequestStreamJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        fromJson((RequestStreamInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((RequestStreamInfo) model, json);
    }

    private static void fromJson(RequestStreamInfo info, JSONObject json) {
        if (json == null) {
            return;
        }
        info.streamType = json.optInt(StringDecoder.decode("", ""));
        info.pageType = json.optInt(StringDecoder.decode("", ""));
        info.pageIndex = json.optInt(StringDecoder.decode("", ""));
        info.position = json.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject toJson(RequestStreamInfo info, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (info.streamType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.streamType);
        }
        if (info.pageType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.pageType);
        }
        if (info.pageIndex != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.pageIndex);
        }
        if (info.position != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.position);
        }
        return json;
    }
}
