package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.reward.page.NameHandler.RewardName;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class RewardNameJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        fromJson((RewardName) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((RewardName) model, json);
    }

    private static void fromJson(RewardName rewardName, JSONObject json) {
        if (json == null) {
            return;
        }
        rewardName.name = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(rewardName.name)) {
            rewardName.name = "";
        }
    }

    private static JSONObject toJson(RewardName rewardName, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String name = rewardName.name;
        if (name != null && !name.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), rewardName.name);
        }
        return json;
    }
}
