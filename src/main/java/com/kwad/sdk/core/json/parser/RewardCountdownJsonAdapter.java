package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.reward.model.RewardCountdownInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class RewardCountdownJsonAdapter implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject source) {
        readFromJson((RewardCountdownInfo) jsonModel, source);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject target) {
        return writeToJson((RewardCountdownInfo) jsonModel, target);
    }

    private static void readFromJson(RewardCountdownInfo countdownInfo, JSONObject source) {
        JSONObject json = source;
        if (json != null) {
            // the first value falls back to a default stored as an encoded string
            countdownInfo.value = json.optInt(StringDecoder.decrypt("", ""), new Integer(StringDecoder.decrypt("", "")).intValue());
            countdownInfo.extraValue = json.optInt(StringDecoder.decrypt("", ""));
        }
    }

    private static JSONObject writeToJson(RewardCountdownInfo countdownInfo, JSONObject target) {
        JSONObject json = target == null ? new JSONObject() : target;
        JsonUtils.putValue(json, StringDecoder.decrypt("", ""), countdownInfo.value);
        if (countdownInfo.extraValue != 0) {
            JsonUtils.putValue(json, StringDecoder.decrypt("", ""), countdownInfo.extraValue);
        }
        return json;
    }
}
