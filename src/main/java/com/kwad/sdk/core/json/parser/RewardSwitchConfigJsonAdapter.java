package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.reward.switches.RewardSwitchConfig;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class RewardSwitchConfigJsonAdapter implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseRewardSwitchConfig((RewardSwitchConfig) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildRewardSwitchConfig((RewardSwitchConfig) jsonModel, jSONObject);
    }

    private static void parseRewardSwitchConfig(RewardSwitchConfig rewardSwitchConfig, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        rewardSwitchConfig.switchTime = jSONObject.optLong(StringDecoder.decode("", ""));
        rewardSwitchConfig.switchValue = jSONObject.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject buildRewardSwitchConfig(RewardSwitchConfig rewardSwitchConfig, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (rewardSwitchConfig.switchTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), rewardSwitchConfig.switchTime);
        }
        if (rewardSwitchConfig.switchValue != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), rewardSwitchConfig.switchValue);
        }
        return jSONObject;
    }
}
