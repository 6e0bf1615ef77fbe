package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.feed.monitor.FeedWebViewInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class FeedWebViewInfoConverter implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        fillFeedWebViewInfo((FeedWebViewInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return feedWebViewInfoToJson((FeedWebViewInfo) jsonModel, jsonObject);
    }

    private static void fillFeedWebViewInfo(FeedWebViewInfo feedWebViewInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        feedWebViewInfo.event = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(feedWebViewInfo.event)) {
            feedWebViewInfo.event = "";
        }
        feedWebViewInfo.url = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(feedWebViewInfo.url)) {
            feedWebViewInfo.url = "";
        }
        feedWebViewInfo.sceneId = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(feedWebViewInfo.sceneId)) {
            feedWebViewInfo.sceneId = "";
        }
        feedWebViewInfo.durationMs = jsonObject.optLong(StringDecoder.decode("", ""));
        feedWebViewInfo.timeType = jsonObject.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject feedWebViewInfoToJson(FeedWebViewInfo feedWebViewInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (!(feedWebViewInfo.event == null || feedWebViewInfo.event.equals(""))) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), feedWebViewInfo.event);
        }
        if (!(feedWebViewInfo.url == null || feedWebViewInfo.url.equals(""))) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), feedWebViewInfo.url);
        }
        if (!(feedWebViewInfo.sceneId == null || feedWebViewInfo.sceneId.equals(""))) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), feedWebViewInfo.sceneId);
        }
        if (feedWebViewInfo.durationMs != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), feedWebViewInfo.durationMs);
        }
        if (feedWebViewInfo.timeType != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), feedWebViewInfo.timeType);
        }
        return jsonObject;
    }
}
