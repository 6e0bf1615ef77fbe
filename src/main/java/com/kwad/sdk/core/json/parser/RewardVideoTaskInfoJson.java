package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class RewardVideoTaskInfoJson implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        readInfo((AdMatrixInfo.RewardVideoTaskInfo) jsonModel, jsonObject);
    }

    private static void readInfo(AdMatrixInfo.RewardVideoTaskInfo rewardVideoTaskInfo, JSONObject jsonObject) {
        if (jsonObject != null) {
            rewardVideoTaskInfo.templateId = jsonObject.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(rewardVideoTaskInfo.templateId)) {
                rewardVideoTaskInfo.templateId = "";
            }
            rewardVideoTaskInfo.showTime = jsonObject.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
            rewardVideoTaskInfo.duration = jsonObject.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
            rewardVideoTaskInfo.taskType = jsonObject.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
            rewardVideoTaskInfo.thresholdTime = jsonObject.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
        }
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        JSONObject writeInfo = writeInfo((AdMatrixInfo.RewardVideoTaskInfo) jsonModel, jsonObject);
        return writeInfo;
    }

    private static JSONObject writeInfo(AdMatrixInfo.RewardVideoTaskInfo rewardVideoTaskInfo, JSONObject jsonObject) {
        JSONObject result = jsonObject == null ? new JSONObject() : jsonObject;
        if (rewardVideoTaskInfo.templateId != null && !rewardVideoTaskInfo.templateId.equals("")) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), rewardVideoTaskInfo.templateId);
        }
        JsonUtils.putValue(result, StringDecoder.decode("", ""), rewardVideoTaskInfo.showTime);
        JsonUtils.putValue(result, StringDecoder.decode("", ""), rewardVideoTaskInfo.duration);
        JsonUtils.putValue(result, StringDecoder.decode("", ""), rewardVideoTaskInfo.taskType);
        JsonUtils.putValue(result, StringDecoder.decode("", ""), rewardVideoTaskInfo.thresholdTime);
        return result;
    }
}
