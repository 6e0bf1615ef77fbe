package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.video.report.model.VideoReportInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class VideoInfoParser2 implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseVideoInfo((VideoReportInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toVideoInfoJson((VideoReportInfo) jsonModel, json);
    }

    private static void parseVideoInfo(VideoReportInfo info, JSONObject json) {
        if (json == null) {
            return;
        }
        info.pageEnterTime = json.optLong(StringDecoder.decode("", ""));
        info.pageExitTime = json.optLong(StringDecoder.decode("", ""));
        info.preloadTime = json.optLong(StringDecoder.decode("", ""));
        info.videoDuration = json.optLong(StringDecoder.decode("", ""));
        info.videoType = json.optInt(StringDecoder.decode("", ""));
        info.videoUrl = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.videoUrl)) {
            info.videoUrl = "";
        }
        info.llsid = json.optLong(StringDecoder.decode("", ""));
        info.creativeId = json.optLong(StringDecoder.decode("", ""));
        info.sourceId = json.optLong(StringDecoder.decode("", ""));
        info.sourceName = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.sourceName)) {
            info.sourceName = "";
        }
    }

    private static JSONObject toVideoInfoJson(VideoReportInfo info, JSONObject json) {
        JSONObject result = json == null ? new JSONObject() : json;
        if (info.pageEnterTime != 0) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), info.pageEnterTime);
        }
        if (info.pageExitTime != 0) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), info.pageExitTime);
        }
        if (info.preloadTime != 0) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), info.preloadTime);
        }
        if (info.videoDuration != 0) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), info.videoDuration);
        }
        if (info.videoType != 0) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), info.videoType);
        }
        String videoUrl = info.videoUrl;
        if (videoUrl != null && !videoUrl.equals("")) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), info.videoUrl);
        }
        if (info.llsid != 0) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), info.llsid);
        }
        if (info.creativeId != 0) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), info.creativeId);
        }
        if (info.sourceId != 0) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), info.sourceId);
        }
        String sourceName = info.sourceName;
        if (sourceName != null && !sourceName.equals("")) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), info.sourceName);
        }
        return result;
    }
}
