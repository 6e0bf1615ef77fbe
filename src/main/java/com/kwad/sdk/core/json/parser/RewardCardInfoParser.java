package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.components.ad.reward.model.card.RewardCardInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class RewardCardInfoParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel json, JSONObject jsonObject) {
        RewardCardInfo obj = (RewardCardInfo) json;
        parseRewardCardInfo(obj, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel json, JSONObject jsonObject) {
        RewardCardInfo obj = (RewardCardInfo) json;
        return toJsonRewardCardInfo(obj, jsonObject);
    }

    private static void parseRewardCardInfo(RewardCardInfo obj, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        obj.cardText = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(obj.cardText)) {
            obj.cardText = "";
        }
    }

    private static JSONObject toJsonRewardCardInfo(RewardCardInfo obj, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (obj.cardText != null && !obj.cardText.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), obj.cardText);
        }
        return jsonObject;

    }
}
