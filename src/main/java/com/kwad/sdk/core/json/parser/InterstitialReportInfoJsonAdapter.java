package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.interstitial.report.InterstitialReportInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class InterstitialReportInfoJsonAdapter implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject source) {
        readFromJson((InterstitialReportInfo) jsonModel, source);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject target) {
        return writeToJson((InterstitialReportInfo) jsonModel, target);
    }

    private static void readFromJson(InterstitialReportInfo interstitialReportInfo, JSONObject source) {
        JSONObject json = source;
        if (json != null) {
            interstitialReportInfo.status = json.optInt(StringDecoder.decrypt("", ""));
            interstitialReportInfo.type = json.optInt(StringDecoder.decrypt("", ""));
            interstitialReportInfo.loadDataTime = json.optLong(StringDecoder.decrypt("", ""));
            interstitialReportInfo.renderDuration = json.optLong(StringDecoder.decrypt("", ""));
            interstitialReportInfo.renderType = json.optInt(StringDecoder.decrypt("", ""));
            interstitialReportInfo.expectedRenderType = json.optInt(StringDecoder.decrypt("", ""));
            interstitialReportInfo.materialType = json.optInt(StringDecoder.decrypt("", ""));
            interstitialReportInfo.downloadDuration = json.optLong(StringDecoder.decrypt("", ""));
            interstitialReportInfo.downloadType = json.optInt(StringDecoder.decrypt("", ""));
            interstitialReportInfo.downloadSize = json.optLong(StringDecoder.decrypt("", ""));
            interstitialReportInfo.creativeId = json.optLong(StringDecoder.decrypt("", ""));
            interstitialReportInfo.videoUrl = json.optString(StringDecoder.decrypt("", ""));
            if (JSONObject.NULL.toString().equals(interstitialReportInfo.videoUrl)) {
                interstitialReportInfo.videoUrl = "";
            }
            interstitialReportInfo.videoDuration = json.optLong(StringDecoder.decrypt("", ""));
            interstitialReportInfo.playStartedDuration = json.optLong(StringDecoder.decrypt("", ""));
            interstitialReportInfo.abParams = json.optString(StringDecoder.decrypt("", ""));
            if (JSONObject.NULL.toString().equals(interstitialReportInfo.abParams)) {
                interstitialReportInfo.abParams = "";
            }
            interstitialReportInfo.actionType = json.optLong(StringDecoder.decrypt("", ""));
            interstitialReportInfo.callbackType = json.optLong(StringDecoder.decrypt("", ""));
            interstitialReportInfo.clickSceneType = json.optLong(StringDecoder.decrypt("", ""));
            interstitialReportInfo.itemClickType = json.optLong(StringDecoder.decrypt("", ""));
            interstitialReportInfo.visiblePercent = json.optDouble(StringDecoder.decrypt("", ""));
        }
    }

    private static JSONObject writeToJson(InterstitialReportInfo interstitialReportInfo, JSONObject target) {
        JSONObject json = target == null ? new JSONObject() : target;
        if (interstitialReportInfo.status != 0) {
            JsonUtils.putValue(json, StringDecoder.decrypt("", ""), interstitialReportInfo.status);
        }
        if (interstitialReportInfo.type != 0) {
            JsonUtils.putValue(json, StringDecoder.decrypt("", ""), interstitialReportInfo.type);
        }
        if (interstitialReportInfo.loadDataTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decrypt("", ""), interstitialReportInfo.loadDataTime);
        }
        if (interstitialReportInfo.renderDuration != 0) {
            JsonUtils.putValue(json, StringDecoder.decrypt("", ""), interstitialReportInfo.renderDuration);
        }
        if (interstitialReportInfo.renderType != 0) {
            JsonUtils.putValue(json, StringDecoder.decrypt("", ""), interstitialReportInfo.renderType);
        }
        if (interstitialReportInfo.expectedRenderType != 0) {
            JsonUtils.putValue(json, StringDecoder.decrypt("", ""), interstitialReportInfo.expectedRenderType);
        }
        if (interstitialReportInfo.materialType != 0) {
            JsonUtils.putValue(json, StringDecoder.decrypt("", ""), interstitialReportInfo.materialType);
        }
        if (interstitialReportInfo.downloadDuration != 0) {
            JsonUtils.putValue(json, StringDecoder.decrypt("", ""), interstitialReportInfo.downloadDuration);
        }
        if (interstitialReportInfo.downloadType != 0) {
            JsonUtils.putValue(json, StringDecoder.decrypt("", ""), interstitialReportInfo.downloadType);
        }
        if (interstitialReportInfo.downloadSize != 0) {
            JsonUtils.putValue(json, StringDecoder.decrypt("", ""), interstitialReportInfo.downloadSize);
        }
        if (interstitialReportInfo.creativeId != 0) {
            JsonUtils.putValue(json, StringDecoder.decrypt("", ""), interstitialReportInfo.creativeId);
        }
        if (!(interstitialReportInfo.videoUrl == null || interstitialReportInfo.videoUrl.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decrypt("", ""), interstitialReportInfo.videoUrl);
        }
        if (interstitialReportInfo.videoDuration != 0) {
            JsonUtils.putValue(json, StringDecoder.decrypt("", ""), interstitialReportInfo.videoDuration);
        }
        if (interstitialReportInfo.playStartedDuration != 0) {
            JsonUtils.putValue(json, StringDecoder.decrypt("", ""), interstitialReportInfo.playStartedDuration);
        }
        if (!(interstitialReportInfo.abParams == null || interstitialReportInfo.abParams.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decrypt("", ""), interstitialReportInfo.abParams);
        }
        if (interstitialReportInfo.actionType != 0) {
            JsonUtils.putValue(json, StringDecoder.decrypt("", ""), interstitialReportInfo.actionType);
        }
        if (interstitialReportInfo.callbackType != 0) {
            JsonUtils.putValue(json, StringDecoder.decrypt("", ""), interstitialReportInfo.callbackType);
        }
        if (interstitialReportInfo.clickSceneType != 0) {
            JsonUtils.putValue(json, StringDecoder.decrypt("", ""), interstitialReportInfo.clickSceneType);
        }
        if (interstitialReportInfo.itemClickType != 0) {
            JsonUtils.putValue(json, StringDecoder.decrypt("", ""), interstitialReportInfo.itemClickType);
        }
        if (interstitialReportInfo.visiblePercent != 0.0d) {
            JsonUtils.putValue(json, StringDecoder.decrypt("", ""), interstitialReportInfo.visiblePercent);
        }
        return json;
    }
}
