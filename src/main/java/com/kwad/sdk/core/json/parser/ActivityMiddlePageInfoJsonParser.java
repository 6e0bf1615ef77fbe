package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class ActivityMiddlePageInfoJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((AdMatrixInfo.ActivityMiddlePageInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((AdMatrixInfo.ActivityMiddlePageInfo) model, json);
    }

    private static void parseFields(AdMatrixInfo.ActivityMiddlePageInfo activityMiddlePageInfo, JSONObject json) {
        if (json != null) {
            activityMiddlePageInfo.showHeaderBar = json.optBoolean(StringDecoder.decode("", ""));
        }
    }

    private static JSONObject toJson(AdMatrixInfo.ActivityMiddlePageInfo activityMiddlePageInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (activityMiddlePageInfo.showHeaderBar) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), activityMiddlePageInfo.showHeaderBar);
        }
        return json;
    }
}
