package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.reward.config.model.RewardSwitchInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class RewardSwitchParser implements JsonParser2 {
    private static void readFields(RewardSwitchInfo rewardSwitchInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        rewardSwitchInfo.enabled = json.optBoolean(StringDecoder.decode("", ""));
    }

    private static JSONObject writeFields(RewardSwitchInfo rewardSwitchInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (rewardSwitchInfo.enabled) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), rewardSwitchInfo.enabled);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFields((RewardSwitchInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFields((RewardSwitchInfo) model, json);
    }
}
