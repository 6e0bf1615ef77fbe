package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.reward.stage.RewardStageConfig;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class RewardStageConfigJsonAdapter implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseRewardStageConfig((RewardStageConfig) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildRewardStageConfig((RewardStageConfig) jsonModel, jSONObject);
    }

    private static void parseRewardStageConfig(RewardStageConfig rewardStageConfig, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        rewardStageConfig.stageTime = jSONObject.optLong(StringDecoder.decode("", ""));
        rewardStageConfig.stageValue = jSONObject.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject buildRewardStageConfig(RewardStageConfig rewardStageConfig, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (rewardStageConfig.stageTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), rewardStageConfig.stageTime);
        }
        if (rewardStageConfig.stageValue != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), rewardStageConfig.stageValue);
        }
        return jSONObject;
    }
}
