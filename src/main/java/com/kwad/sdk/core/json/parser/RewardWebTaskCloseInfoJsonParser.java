package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class RewardWebTaskCloseInfoJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel rewardWebTaskCloseInfo, JSONObject jsonObject) {
        readJson((AdMatrixInfo.RewardWebTaskCloseInfo) rewardWebTaskCloseInfo, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel rewardWebTaskCloseInfo, JSONObject jsonObject) {
        JSONObject writeJson = writeJson((AdMatrixInfo.RewardWebTaskCloseInfo) rewardWebTaskCloseInfo, jsonObject);
        return writeJson;
    }

    private static void readJson(AdMatrixInfo.RewardWebTaskCloseInfo rewardWebTaskCloseInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        rewardWebTaskCloseInfo.templateId = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(rewardWebTaskCloseInfo.templateId)) {
            rewardWebTaskCloseInfo.templateId = "";
        }
        rewardWebTaskCloseInfo.webConfirmCardType = jsonObject.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject writeJson(AdMatrixInfo.RewardWebTaskCloseInfo rewardWebTaskCloseInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (!(rewardWebTaskCloseInfo.templateId == null || rewardWebTaskCloseInfo.templateId.equals(""))) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), rewardWebTaskCloseInfo.templateId);
        }
        if (rewardWebTaskCloseInfo.webConfirmCardType != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), rewardWebTaskCloseInfo.webConfirmCardType);
        }
        return jsonObject;
    }
}
