package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AdStyleInfoJsonParser implements JsonParser2 {
    private static void parseStyleInfo(AdStyleInfo adStyleInfo, JSONObject json) {
        if (json != null) {
            adStyleInfo.playDetailInfo = new AdStyleInfo.PlayDetailInfo();
            adStyleInfo.playDetailInfo.parseJson(json.optJSONObject(unnamed.StringDecoder.decode("", "")));
            adStyleInfo.playEndInfo = new AdStyleInfo.PlayEndInfo();
            adStyleInfo.playEndInfo.parseJson(json.optJSONObject(unnamed.StringDecoder.decode("", "")));
            adStyleInfo.feedAdInfo = new AdStyleInfo.FeedAdInfo();
            adStyleInfo.feedAdInfo.parseJson(json.optJSONObject(unnamed.StringDecoder.decode("", "")));
            adStyleInfo.adBrowseInfo = new AdStyleInfo.AdBrowseInfo();
            adStyleInfo.adBrowseInfo.parseJson(json.optJSONObject(unnamed.StringDecoder.decode("", "")));
            adStyleInfo.extraDisplayInfo = new AdStyleInfo.ExtraDisplayInfo();
            adStyleInfo.extraDisplayInfo.parseJson(json.optJSONObject(unnamed.StringDecoder.decode("", "")));
            adStyleInfo.playableExtraData = json.optString(unnamed.StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(adStyleInfo.playableExtraData)) {
                adStyleInfo.playableExtraData = "";
            }
            adStyleInfo.slideClick = json.optBoolean(unnamed.StringDecoder.decode("", ""));
        }
    }

    private static JSONObject toStyleJson(AdStyleInfo adStyleInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        JsonUtils.putJsonModel(json, unnamed.StringDecoder.decode("", ""), adStyleInfo.playDetailInfo);
        JsonUtils.putJsonModel(json, unnamed.StringDecoder.decode("", ""), adStyleInfo.playEndInfo);
        JsonUtils.putJsonModel(json, unnamed.StringDecoder.decode("", ""), adStyleInfo.feedAdInfo);
        JsonUtils.putJsonModel(json, unnamed.StringDecoder.decode("", ""), adStyleInfo.adBrowseInfo);
        JsonUtils.putJsonModel(json, unnamed.StringDecoder.decode("", ""), adStyleInfo.extraDisplayInfo);
        String playableExtraData = adStyleInfo.playableExtraData;
        if (playableExtraData != null && !playableExtraData.equals("")) {
            JsonUtils.putValue(json, unnamed.StringDecoder.decode("", ""), adStyleInfo.playableExtraData);
        }
        if (adStyleInfo.slideClick) {
            JsonUtils.putValue(json, unnamed.StringDecoder.decode("", ""), adStyleInfo.slideClick);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseStyleInfo((AdStyleInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toStyleJson((AdStyleInfo) jsonModel, json);
    }
}
