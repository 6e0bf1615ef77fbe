package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.adlog.AdLogInfo;
import com.kwad.sdk.core.adlog.report.AdLogEventData;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class AdLogInfoJsonConverter implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        fillFromJson((AdLogEventData) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((AdLogEventData) jsonModel, json);
    }

    private static void fillFromJson(AdLogEventData data, JSONObject json) {
        if (json == null) {
            return;
        }
        data.adTemplate = new AdTemplate();
        data.adTemplate.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
        data.extraJson = json.optJSONObject(StringDecoder.decode("", ""));
        data.actionType = json.optInt(StringDecoder.decode("", ""));
        data.pageType = json.optInt(StringDecoder.decode("", ""));
        data.clickType = json.optInt(StringDecoder.decode("", ""));
        data.sceneType = json.optInt(StringDecoder.decode("", ""));
        data.elementType = json.optInt(StringDecoder.decode("", ""));
        data.eventCode = json.optInt(StringDecoder.decode("", ""));
        data.eventName = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(data.eventName)) {
            data.eventName = "";
        }
        data.durationMs = json.optLong(StringDecoder.decode("", ""));
        data.playStatus = json.optInt(StringDecoder.decode("", ""));
        data.eventTime = json.optLong(StringDecoder.decode("", ""));
        data.adnType = json.optInt(StringDecoder.decode("", ""));
        data.adnName = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(data.adnName)) {
            data.adnName = "";
        }
        data.retryCount = json.optInt(StringDecoder.decode("", ""));
        data.positionIndex = json.optInt(StringDecoder.decode("", ""));
        data.payload = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(data.payload)) {
            data.payload = "";
        }
        data.errorCode = json.optInt(StringDecoder.decode("", ""));
        data.errorMessage = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(data.errorMessage)) {
            data.errorMessage = "";
        }
        data.installStatus = json.optInt(StringDecoder.decode("", ""));
        data.downloadSource = json.optInt(StringDecoder.decode("", ""));
        data.triggerType = json.optInt(StringDecoder.decode("", ""));
        data.targetInfo = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(data.targetInfo)) {
            data.targetInfo = "";
        }
        data.sourceInfo = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(data.sourceInfo)) {
            data.sourceInfo = "";
        }
        data.reasonCode = json.optInt(StringDecoder.decode("", ""));
        data.resultCode = json.optInt(StringDecoder.decode("", ""));
        data.sessionId = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(data.sessionId)) {
            data.sessionId = "";
        }
        data.requestId = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(data.requestId)) {
            data.requestId = "";
        }
        data.closeType = json.optInt(StringDecoder.decode("", ""));
        data.convertType = json.optInt(StringDecoder.decode("", ""));
        data.startTime = json.optLong(StringDecoder.decode("", ""));
        data.creativeId = json.optLong(StringDecoder.decode("", ""));
        data.endTime = json.optLong(StringDecoder.decode("", ""));
        data.stepIndex = json.optInt(StringDecoder.decode("", ""));
        data.loadStatus = json.optInt(StringDecoder.decode("", ""));
        data.downloadStatus = json.optInt(StringDecoder.decode("", ""));
        data.progressPercent = json.optInt(StringDecoder.decode("", ""));
        data.logDetail = new AdLogInfo.AdLogDetail();
        data.logDetail.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
        data.showCount = json.optInt(StringDecoder.decode("", ""));
        data.elapsedTime = json.optLong(StringDecoder.decode("", ""));
        data.viewStatus = json.optInt(StringDecoder.decode("", ""));
        data.adStatus = json.optInt(StringDecoder.decode("", ""));
        data.renderType = json.optInt(StringDecoder.decode("", ""));
        data.ratio = json.optDouble(StringDecoder.decode("", ""));
        data.extraMessage = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(data.extraMessage)) {
            data.extraMessage = "";
        }
        data.styleType = json.optInt(StringDecoder.decode("", ""));
        data.cacheStatus = json.optInt(StringDecoder.decode("", ""));
        data.adxResult = json.optInt(StringDecoder.decode("", ""));
        data.interactionType = json.optInt(StringDecoder.decode("", ""));
        data.verifyStatus = json.optInt(StringDecoder.decode("", ""));
        data.trackType = json.optInt(StringDecoder.decode("", ""));
        data.networkType = json.optInt(StringDecoder.decode("", ""));
        data.traceInfo = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(data.traceInfo)) {
            data.traceInfo = "";
        }
    }

    private static JSONObject toJson(AdLogEventData data, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        JsonUtils.putJsonModel(json, StringDecoder.decode("", ""), data.adTemplate);
        JsonUtils.putValue(json, StringDecoder.decode("", ""), data.extraJson);
        if (data.actionType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), data.actionType);
        }
        if (data.pageType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), data.pageType);
        }
        if (data.clickType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), data.clickType);
        }
        if (data.sceneType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), data.sceneType);
        }
        if (data.elementType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), data.elementType);
        }
        if (data.eventCode != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), data.eventCode);
        }
        if (data.eventName != null && !data.eventName.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), data.eventName);
        }
        if (data.durationMs != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), data.durationMs);
        }
        if (data.playStatus != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), data.playStatus);
        }
        if (data.eventTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), data.eventTime);
        }
        if (data.adnType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), data.adnType);
        }
        if (data.adnName != null && !data.adnName.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), data.adnName);
        }
        if (data.retryCount != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), data.retryCount);
        }
        if (data.positionIndex != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), data.positionIndex);
        }
        if (data.payload != null && !data.payload.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), data.payload);
        }
        if (data.errorCode != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), data.errorCode);
        }
        if (data.errorMessage != null && !data.errorMessage.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), data.errorMessage);
        }
        if (data.installStatus != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), data.installStatus);
        }
        if (data.downloadSource != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), data.downloadSource);
        }
        if (data.triggerType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), data.triggerType);
        }
        if (data.targetInfo != null && !data.targetInfo.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), data.targetInfo);
        }
        if (data.sourceInfo != null && !data.sourceInfo.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), data.sourceInfo);
        }
        if (data.reasonCode != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), data.reasonCode);
        }
        if (data.resultCode != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), data.resultCode);
        }
        if (data.sessionId != null && !data.sessionId.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), data.sessionId);
        }
        if (data.requestId != null && !data.requestId.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), data.requestId);
        }
        if (data.closeType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), data.closeType);
        }
        if (data.convertType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), data.convertType);
        }
        if (data.startTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), data.startTime);
        }
        if (data.creativeId != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), data.creativeId);
        }
        if (data.endTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), data.endTime);
        }
        if (data.stepIndex != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), data.stepIndex);
        }
        if (data.loadStatus != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), data.loadStatus);
        }
        if (data.downloadStatus != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), data.downloadStatus);
        }
        if (data.progressPercent != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), data.progressPercent);
        }
        JsonUtils.putJsonModel(json, StringDecoder.decode("", ""), data.logDetail);
        if (data.showCount != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), data.showCount);
        }
        if (data.elapsedTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), data.elapsedTime);
        }
        if (data.viewStatus != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), data.viewStatus);
        }
        if (data.adStatus != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), data.adStatus);
        }
        if (data.renderType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), data.renderType);
        }
        if (data.ratio != 0.0d) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), data.ratio);
        }
        if (data.extraMessage != null && !data.extraMessage.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), data.extraMessage);
        }
        if (data.styleType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), data.styleType);
        }
        if (data.cacheStatus != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), data.cacheStatus);
        }
        if (data.adxResult != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), data.adxResult);
        }
        if (data.interactionType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), data.interactionType);
        }
        if (data.verifyStatus != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), data.verifyStatus);
        }
        if (data.trackType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), data.trackType);
        }
        if (data.networkType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), data.networkType);
        }
        if (data.traceInfo != null && !data.traceInfo.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), data.traceInfo);
        }
        return json;
    }
}
