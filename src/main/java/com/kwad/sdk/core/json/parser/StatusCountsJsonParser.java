package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;
import com.kwad.sdk.utils.model.StatusCounts;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class StatusCountsJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((StatusCounts) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((StatusCounts) model, json);
    }

    private static void parseFields(StatusCounts statusCounts, JSONObject json) {
        if (json != null) {
            statusCounts.firstCount = json.optInt(StringDecoder.decode("", ""));
            statusCounts.secondCount = json.optInt(StringDecoder.decode("", ""));
            statusCounts.thirdCount = json.optInt(StringDecoder.decode("", ""));
        }
    }

    private static JSONObject toJson(StatusCounts statusCounts, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (statusCounts.firstCount != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), statusCounts.firstCount);
        }
        if (statusCounts.secondCount != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), statusCounts.secondCount);
        }
        if (statusCounts.thirdCount != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), statusCounts.thirdCount);
        }
        return json;
    }
}
