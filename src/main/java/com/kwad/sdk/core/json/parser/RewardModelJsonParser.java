package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.reward.model.RewardModel;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class RewardModelJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        fromJson((RewardModel) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((RewardModel) model, json);
    }

    private static void fromJson(RewardModel rewardModel, JSONObject json) {
        if (json == null) {
            return;
        }
        rewardModel.delayTime = json.optLong(StringDecoder.decode("", ""));
        rewardModel.playType = json.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject toJson(RewardModel rewardModel, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (rewardModel.delayTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), rewardModel.delayTime);
        }
        if (rewardModel.playType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), rewardModel.playType);
        }
        return json;
    }
}
