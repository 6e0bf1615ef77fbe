package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.LiveStatusHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class LiveWatchStatusJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((LiveStatusHandler.LiveWatchStatus) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((LiveStatusHandler.LiveWatchStatus) model, json);
    }

    private static void parseFields(LiveStatusHandler.LiveWatchStatus liveWatchStatus, JSONObject json) {
        if (json != null) {
            liveWatchStatus.status = json.optInt(StringDecoder.decode("", ""));
            liveWatchStatus.totalWatchingDuration = json.optLong(StringDecoder.decode("", ""));
            liveWatchStatus.watchingUserCount = json.optInt(StringDecoder.decode("", ""));
            liveWatchStatus.displayWatchingUserCount = json.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(liveWatchStatus.displayWatchingUserCount)) {
                liveWatchStatus.displayWatchingUserCount = "";
            }
            liveWatchStatus.liveDuration = json.optLong(StringDecoder.decode("", ""));
            liveWatchStatus.likeUserCount = json.optInt(StringDecoder.decode("", ""));
            liveWatchStatus.displayLikeUserCount = json.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(liveWatchStatus.displayLikeUserCount)) {
                liveWatchStatus.displayLikeUserCount = "";
            }
        }
    }

    private static JSONObject toJson(LiveStatusHandler.LiveWatchStatus liveWatchStatus, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (liveWatchStatus.status != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), liveWatchStatus.status);
        }
        if (liveWatchStatus.totalWatchingDuration != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), liveWatchStatus.totalWatchingDuration);
        }
        if (liveWatchStatus.watchingUserCount != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), liveWatchStatus.watchingUserCount);
        }
        String displayWatchingUserCount = liveWatchStatus.displayWatchingUserCount;
        if (displayWatchingUserCount != null && !displayWatchingUserCount.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), liveWatchStatus.displayWatchingUserCount);
        }
        if (liveWatchStatus.liveDuration != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), liveWatchStatus.liveDuration);
        }
        if (liveWatchStatus.likeUserCount != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), liveWatchStatus.likeUserCount);
        }
        String displayLikeUserCount = liveWatchStatus.displayLikeUserCount;
        if (displayLikeUserCount != null && !displayLikeUserCount.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), liveWatchStatus.displayLikeUserCount);
        }
        return json;
    }
}
