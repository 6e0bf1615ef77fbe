package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.reward.monitor.RewardMonitorInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class RewardMonitorInfoJson implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        readInfo((RewardMonitorInfo) jsonModel, jsonObject);
    }

    private static void readInfo(RewardMonitorInfo rewardMonitorInfo, JSONObject jsonObject) {
        if (jsonObject != null) {
            rewardMonitorInfo.loadType = jsonObject.optInt(StringDecoder.decode("", ""));
            rewardMonitorInfo.loadStatus = jsonObject.optInt(StringDecoder.decode("", ""));
            rewardMonitorInfo.adCount = jsonObject.optInt(StringDecoder.decode("", ""));
            rewardMonitorInfo.loadDataDuration = jsonObject.optLong(StringDecoder.decode("", ""));
            rewardMonitorInfo.downloadDuration = jsonObject.optLong(StringDecoder.decode("", ""));
            rewardMonitorInfo.totalDuration = jsonObject.optLong(StringDecoder.decode("", ""));
            rewardMonitorInfo.downloadType = jsonObject.optInt(StringDecoder.decode("", ""));
            rewardMonitorInfo.downloadSize = jsonObject.optLong(StringDecoder.decode("", ""));
            rewardMonitorInfo.creativeId = jsonObject.optLong(StringDecoder.decode("", ""));
            rewardMonitorInfo.videoUrl = jsonObject.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(rewardMonitorInfo.videoUrl)) {
                rewardMonitorInfo.videoUrl = "";
            }
            rewardMonitorInfo.videoDuration = jsonObject.optLong(StringDecoder.decode("", ""));
            rewardMonitorInfo.dataLoadInterval = jsonObject.optLong(StringDecoder.decode("", ""));
            rewardMonitorInfo.dataDownloadInterval = jsonObject.optLong(StringDecoder.decode("", ""));
            rewardMonitorInfo.adSceneType = jsonObject.optInt(StringDecoder.decode("", ""));
            rewardMonitorInfo.renderDuration = jsonObject.optLong(StringDecoder.decode("", ""));
            rewardMonitorInfo.currentDuration = jsonObject.optLong(StringDecoder.decode("", ""));
            rewardMonitorInfo.pageStatus = jsonObject.optInt(StringDecoder.decode("", ""));
            rewardMonitorInfo.subStage = jsonObject.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(rewardMonitorInfo.subStage)) {
                rewardMonitorInfo.subStage = "";
            }
            rewardMonitorInfo.launchFrom = jsonObject.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(rewardMonitorInfo.launchFrom)) {
                rewardMonitorInfo.launchFrom = "";
            }
            rewardMonitorInfo.rewardType = jsonObject.optInt(StringDecoder.decode("", ""));
            rewardMonitorInfo.taskType = jsonObject.optInt(StringDecoder.decode("", ""));
            rewardMonitorInfo.taskStep = jsonObject.optInt(StringDecoder.decode("", ""));
            rewardMonitorInfo.posId = jsonObject.optLong(StringDecoder.decode("", ""));
            rewardMonitorInfo.materialType = jsonObject.optInt(StringDecoder.decode("", ""));
            rewardMonitorInfo.materialRenderType = jsonObject.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(rewardMonitorInfo.materialRenderType)) {
                rewardMonitorInfo.materialRenderType = "";
            }
            rewardMonitorInfo.operationType = jsonObject.optInt(StringDecoder.decode("", ""));
            rewardMonitorInfo.tkRenderType = jsonObject.optInt(StringDecoder.decode("", ""));
            rewardMonitorInfo.callbackType = jsonObject.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(rewardMonitorInfo.callbackType)) {
                rewardMonitorInfo.callbackType = "";
            }
            rewardMonitorInfo.enableRewardLayoutOptimise = jsonObject.optBoolean(StringDecoder.decode("", ""));
            rewardMonitorInfo.enableFullscreenLayoutOptimise = jsonObject.optBoolean(StringDecoder.decode("", ""));
            rewardMonitorInfo.rewardTaskType = jsonObject.optInt(StringDecoder.decode("", ""));
            rewardMonitorInfo.interceptReason = jsonObject.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(rewardMonitorInfo.interceptReason)) {
                rewardMonitorInfo.interceptReason = "";
            }
        }
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        JSONObject writeInfo = writeInfo((RewardMonitorInfo) jsonModel, jsonObject);
        return writeInfo;
    }

    private static JSONObject writeInfo(RewardMonitorInfo rewardMonitorInfo, JSONObject jsonObject) {
        JSONObject result = jsonObject == null ? new JSONObject() : jsonObject;
        if (rewardMonitorInfo.loadType != 0) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), rewardMonitorInfo.loadType);
        }
        if (rewardMonitorInfo.loadStatus != 0) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), rewardMonitorInfo.loadStatus);
        }
        if (rewardMonitorInfo.adCount != 0) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), rewardMonitorInfo.adCount);
        }
        if (rewardMonitorInfo.loadDataDuration != 0) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), rewardMonitorInfo.loadDataDuration);
        }
        if (rewardMonitorInfo.downloadDuration != 0) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), rewardMonitorInfo.downloadDuration);
        }
        if (rewardMonitorInfo.totalDuration != 0) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), rewardMonitorInfo.totalDuration);
        }
        if (rewardMonitorInfo.downloadType != 0) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), rewardMonitorInfo.downloadType);
        }
        if (rewardMonitorInfo.downloadSize != 0) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), rewardMonitorInfo.downloadSize);
        }
        if (rewardMonitorInfo.creativeId != 0) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), rewardMonitorInfo.creativeId);
        }
        if (rewardMonitorInfo.videoUrl != null && !rewardMonitorInfo.videoUrl.equals("")) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), rewardMonitorInfo.videoUrl);
        }
        if (rewardMonitorInfo.videoDuration != 0) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), rewardMonitorInfo.videoDuration);
        }
        if (rewardMonitorInfo.dataLoadInterval != 0) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), rewardMonitorInfo.dataLoadInterval);
        }
        if (rewardMonitorInfo.dataDownloadInterval != 0) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), rewardMonitorInfo.dataDownloadInterval);
        }
        if (rewardMonitorInfo.adSceneType != 0) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), rewardMonitorInfo.adSceneType);
        }
        if (rewardMonitorInfo.renderDuration != 0) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), rewardMonitorInfo.renderDuration);
        }
        if (rewardMonitorInfo.currentDuration != 0) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), rewardMonitorInfo.currentDuration);
        }
        if (rewardMonitorInfo.pageStatus != 0) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), rewardMonitorInfo.pageStatus);
        }
        if (rewardMonitorInfo.subStage != null && !rewardMonitorInfo.subStage.equals("")) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), rewardMonitorInfo.subStage);
        }
        if (rewardMonitorInfo.launchFrom != null && !rewardMonitorInfo.launchFrom.equals("")) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), rewardMonitorInfo.launchFrom);
        }
        if (rewardMonitorInfo.rewardType != 0) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), rewardMonitorInfo.rewardType);
        }
        if (rewardMonitorInfo.taskType != 0) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), rewardMonitorInfo.taskType);
        }
        if (rewardMonitorInfo.taskStep != 0) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), rewardMonitorInfo.taskStep);
        }
        if (rewardMonitorInfo.posId != 0) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), rewardMonitorInfo.posId);
        }
        if (rewardMonitorInfo.materialType != 0) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), rewardMonitorInfo.materialType);
        }
        if (rewardMonitorInfo.materialRenderType != null && !rewardMonitorInfo.materialRenderType.equals("")) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), rewardMonitorInfo.materialRenderType);
        }
        if (rewardMonitorInfo.operationType != 0) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), rewardMonitorInfo.operationType);
        }
        if (rewardMonitorInfo.tkRenderType != 0) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), rewardMonitorInfo.tkRenderType);
        }
        if (rewardMonitorInfo.callbackType != null && !rewardMonitorInfo.callbackType.equals("")) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), rewardMonitorInfo.callbackType);
        }
        if (rewardMonitorInfo.enableRewardLayoutOptimise) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), rewardMonitorInfo.enableRewardLayoutOptimise);
        }
        if (rewardMonitorInfo.enableFullscreenLayoutOptimise) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), rewardMonitorInfo.enableFullscreenLayoutOptimise);
        }
        if (rewardMonitorInfo.rewardTaskType != 0) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), rewardMonitorInfo.rewardTaskType);
        }
        if (rewardMonitorInfo.interceptReason != null && !rewardMonitorInfo.interceptReason.equals("")) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), rewardMonitorInfo.interceptReason);
        }
        return result;
    }
}
