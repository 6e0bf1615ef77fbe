package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdGlobalConfigInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class NeoScanAggregationSceneInfoJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((AdGlobalConfigInfo.NeoScanAggregationSceneInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFields((AdGlobalConfigInfo.NeoScanAggregationSceneInfo) model, json);
    }

    private static void parseFields(AdGlobalConfigInfo.NeoScanAggregationSceneInfo model, JSONObject json) {
        if (json == null) {
            return;
        }
        model.neoCountDownNeedSwipeTrigger = json.optBoolean(StringDecoder.decode("", ""));
        model.neoCountDownTime = json.optInt(StringDecoder.decode("", ""));
        model.noActionStopCountDown = json.optBoolean(StringDecoder.decode("", ""));
        model.noActionTime = json.optInt(StringDecoder.decode("", ""));
        model.guidSwipezShowMore = json.optBoolean(StringDecoder.decode("", ""));
        model.mute = json.optBoolean(StringDecoder.decode("", ""));
    }

    private static JSONObject writeFields(AdGlobalConfigInfo.NeoScanAggregationSceneInfo model, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (model.neoCountDownNeedSwipeTrigger) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), model.neoCountDownNeedSwipeTrigger);
        }
        if (model.neoCountDownTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), model.neoCountDownTime);
        }
        if (model.noActionStopCountDown) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), model.noActionStopCountDown);
        }
        if (model.noActionTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), model.noActionTime);
        }
        if (model.guidSwipezShowMore) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), model.guidSwipezShowMore);
        }
        if (model.mute) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), model.mute);
        }
        return json;
    }
}
