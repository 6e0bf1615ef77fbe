package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.reward.model.status.RewardStatus;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class RewardStatusJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((RewardStatus) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFields((RewardStatus) model, json);
    }

    private static void parseFields(RewardStatus model, JSONObject json) {
        if (json == null) {
            return;
        }
        model.status = json.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject writeFields(RewardStatus model, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (model.status != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), model.status);
        }
        return json;
    }
}
