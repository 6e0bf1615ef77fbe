package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.reward.monitor.RewardWebViewInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class RewardWebViewInfoJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel rewardWebViewInfo, JSONObject jsonObject) {
        readJson((RewardWebViewInfo) rewardWebViewInfo, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel rewardWebViewInfo, JSONObject jsonObject) {
        JSONObject writeJson = writeJson((RewardWebViewInfo) rewardWebViewInfo, jsonObject);
        return writeJson;
    }

    private static void readJson(RewardWebViewInfo rewardWebViewInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        rewardWebViewInfo.event = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(rewardWebViewInfo.event)) {
            rewardWebViewInfo.event = "";
        }
        rewardWebViewInfo.status = jsonObject.optInt(StringDecoder.decode("", ""));
        rewardWebViewInfo.url = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(rewardWebViewInfo.url)) {
            rewardWebViewInfo.url = "";
        }
        rewardWebViewInfo.source = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(rewardWebViewInfo.source)) {
            rewardWebViewInfo.source = "";
        }
        rewardWebViewInfo.sceneId = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(rewardWebViewInfo.sceneId)) {
            rewardWebViewInfo.sceneId = "";
        }
        rewardWebViewInfo.pageType = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(rewardWebViewInfo.pageType)) {
            rewardWebViewInfo.pageType = "";
        }
        rewardWebViewInfo.durationMs = jsonObject.optLong(StringDecoder.decode("", ""));
        rewardWebViewInfo.timeType = jsonObject.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject writeJson(RewardWebViewInfo rewardWebViewInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (!(rewardWebViewInfo.event == null || rewardWebViewInfo.event.equals(""))) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), rewardWebViewInfo.event);
        }
        if (rewardWebViewInfo.status != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), rewardWebViewInfo.status);
        }
        if (!(rewardWebViewInfo.url == null || rewardWebViewInfo.url.equals(""))) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), rewardWebViewInfo.url);
        }
        if (!(rewardWebViewInfo.source == null || rewardWebViewInfo.source.equals(""))) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), rewardWebViewInfo.source);
        }
        if (!(rewardWebViewInfo.sceneId == null || rewardWebViewInfo.sceneId.equals(""))) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), rewardWebViewInfo.sceneId);
        }
        if (!(rewardWebViewInfo.pageType == null || rewardWebViewInfo.pageType.equals(""))) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), rewardWebViewInfo.pageType);
        }
        if (rewardWebViewInfo.durationMs != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), rewardWebViewInfo.durationMs);
        }
        if (rewardWebViewInfo.timeType != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), rewardWebViewInfo.timeType);
        }
        return jsonObject;
    }
}
