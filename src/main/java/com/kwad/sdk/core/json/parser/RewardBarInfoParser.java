package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.reward.RewardBarContainer;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class RewardBarInfoParser implements JsonParser2 {
    private static void readFields(RewardBarContainer.RewardBarInfo rewardBarInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        rewardBarInfo.style = json.optInt(StringDecoder.decode("", ""));
        rewardBarInfo.title = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(rewardBarInfo.title)) {
            rewardBarInfo.title = "";
        }
        rewardBarInfo.subTitle = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(rewardBarInfo.subTitle)) {
            rewardBarInfo.subTitle = "";
        }
        rewardBarInfo.subTitleSecond = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(rewardBarInfo.subTitleSecond)) {
            rewardBarInfo.subTitleSecond = "";
        }
        rewardBarInfo.subTitleThird = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(rewardBarInfo.subTitleThird)) {
            rewardBarInfo.subTitleThird = "";
        }
        rewardBarInfo.buttonText = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(rewardBarInfo.buttonText)) {
            rewardBarInfo.buttonText = "";
        }
        rewardBarInfo.buttonTextSecond = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(rewardBarInfo.buttonTextSecond)) {
            rewardBarInfo.buttonTextSecond = "";
        }
        rewardBarInfo.descText = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(rewardBarInfo.descText)) {
            rewardBarInfo.descText = "";
        }
        rewardBarInfo.descTextSecond = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(rewardBarInfo.descTextSecond)) {
            rewardBarInfo.descTextSecond = "";
        }
        rewardBarInfo.tipText = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(rewardBarInfo.tipText)) {
            rewardBarInfo.tipText = "";
        }
    }

    private static JSONObject writeFields(RewardBarContainer.RewardBarInfo rewardBarInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (rewardBarInfo.style != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), rewardBarInfo.style);
        }
        if (rewardBarInfo.title != null && !rewardBarInfo.title.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), rewardBarInfo.title);
        }
        if (rewardBarInfo.subTitle != null && !rewardBarInfo.subTitle.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), rewardBarInfo.subTitle);
        }
        if (rewardBarInfo.subTitleSecond != null && !rewardBarInfo.subTitleSecond.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), rewardBarInfo.subTitleSecond);
        }
        if (rewardBarInfo.subTitleThird != null && !rewardBarInfo.subTitleThird.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), rewardBarInfo.subTitleThird);
        }
        if (rewardBarInfo.buttonText != null && !rewardBarInfo.buttonText.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), rewardBarInfo.buttonText);
        }
        if (rewardBarInfo.buttonTextSecond != null && !rewardBarInfo.buttonTextSecond.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), rewardBarInfo.buttonTextSecond);
        }
        if (rewardBarInfo.descText != null && !rewardBarInfo.descText.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), rewardBarInfo.descText);
        }
        if (rewardBarInfo.descTextSecond != null && !rewardBarInfo.descTextSecond.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), rewardBarInfo.descTextSecond);
        }
        if (rewardBarInfo.tipText != null && !rewardBarInfo.tipText.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), rewardBarInfo.tipText);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFields((RewardBarContainer.RewardBarInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFields((RewardBarContainer.RewardBarInfo) model, json);
    }
}
