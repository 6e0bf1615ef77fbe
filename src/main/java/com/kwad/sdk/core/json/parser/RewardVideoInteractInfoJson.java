package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class RewardVideoInteractInfoJson implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        readInfo((AdMatrixInfo.RewardVideoInteractInfo) jsonModel, jsonObject);
    }

    private static void readInfo(AdMatrixInfo.RewardVideoInteractInfo rewardVideoInteractInfo, JSONObject jsonObject) {
        if (jsonObject != null) {
            rewardVideoInteractInfo.templateId = jsonObject.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(rewardVideoInteractInfo.templateId)) {
                rewardVideoInteractInfo.templateId = "";
            }
            rewardVideoInteractInfo.showTime = jsonObject.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
            rewardVideoInteractInfo.duration = jsonObject.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
            rewardVideoInteractInfo.rewardTime = jsonObject.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
            rewardVideoInteractInfo.intervalShow = jsonObject.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
            rewardVideoInteractInfo.dayMaxLimit = jsonObject.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
            rewardVideoInteractInfo.style = jsonObject.optInt(StringDecoder.decode("", ""));
            rewardVideoInteractInfo.successfulMsg = jsonObject.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(rewardVideoInteractInfo.successfulMsg)) {
                rewardVideoInteractInfo.successfulMsg = "";
            }
            rewardVideoInteractInfo.errorMsg = jsonObject.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(rewardVideoInteractInfo.errorMsg)) {
                rewardVideoInteractInfo.errorMsg = "";
            }
            rewardVideoInteractInfo.styleInfo = new AdMatrixInfo.StyleInfo();
            rewardVideoInteractInfo.styleInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("", "")));
        }
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        JSONObject writeInfo = writeInfo((AdMatrixInfo.RewardVideoInteractInfo) jsonModel, jsonObject);
        return writeInfo;
    }

    private static JSONObject writeInfo(AdMatrixInfo.RewardVideoInteractInfo rewardVideoInteractInfo, JSONObject jsonObject) {
        JSONObject result = jsonObject == null ? new JSONObject() : jsonObject;
        if (rewardVideoInteractInfo.templateId != null && !rewardVideoInteractInfo.templateId.equals("")) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), rewardVideoInteractInfo.templateId);
        }
        JsonUtils.putValue(result, StringDecoder.decode("", ""), rewardVideoInteractInfo.showTime);
        JsonUtils.putValue(result, StringDecoder.decode("", ""), rewardVideoInteractInfo.duration);
        JsonUtils.putValue(result, StringDecoder.decode("", ""), rewardVideoInteractInfo.rewardTime);
        JsonUtils.putValue(result, StringDecoder.decode("", ""), rewardVideoInteractInfo.intervalShow);
        JsonUtils.putValue(result, StringDecoder.decode("", ""), rewardVideoInteractInfo.dayMaxLimit);
        if (rewardVideoInteractInfo.style != 0) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), rewardVideoInteractInfo.style);
        }
        if (rewardVideoInteractInfo.successfulMsg != null && !rewardVideoInteractInfo.successfulMsg.equals("")) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), rewardVideoInteractInfo.successfulMsg);
        }
        if (rewardVideoInteractInfo.errorMsg != null && !rewardVideoInteractInfo.errorMsg.equals("")) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), rewardVideoInteractInfo.errorMsg);
        }
        JsonUtils.putJsonModel(result, StringDecoder.decode("", ""), rewardVideoInteractInfo.styleInfo);
        return result;
    }
}
