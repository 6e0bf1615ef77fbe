package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class SplashInfoJsonParser implements JsonParser2 {
    private static void parseSplashInfo(AdInfo.AdSplashInfo adSplashInfo, JSONObject json) {
        if (json != null) {
            adSplashInfo.logoPosition = json.optInt(unnamed.StringDecoder.decode("", ""), new Integer(unnamed.StringDecoder.decode("", "")).intValue());
            adSplashInfo.mute = json.optInt(unnamed.StringDecoder.decode("", ""), new Integer(unnamed.StringDecoder.decode("", "")).intValue());
            adSplashInfo.skipType = json.optInt(unnamed.StringDecoder.decode("", ""));
            adSplashInfo.skipTips = json.optString(unnamed.StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(adSplashInfo.skipTips)) {
                adSplashInfo.skipTips = "";
            }
            adSplashInfo.speakerMuteIconUrl = json.optString(unnamed.StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(adSplashInfo.speakerMuteIconUrl)) {
                adSplashInfo.speakerMuteIconUrl = "";
            }
            adSplashInfo.speakerIconUrl = json.optString(unnamed.StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(adSplashInfo.speakerIconUrl)) {
                adSplashInfo.speakerIconUrl = "";
            }
            adSplashInfo.imageDisplaySecond = json.optInt(unnamed.StringDecoder.decode("", ""), new Integer(unnamed.StringDecoder.decode("", "")).intValue());
            adSplashInfo.videoDisplaySecond = json.optInt(unnamed.StringDecoder.decode("", ""), new Integer(unnamed.StringDecoder.decode("", "")).intValue());
            adSplashInfo.countdownShow = json.optInt(unnamed.StringDecoder.decode("", ""));
            adSplashInfo.fullScreenClickSwitch = json.optInt(unnamed.StringDecoder.decode("", ""));
            adSplashInfo.skipButtonPosition = json.optInt(unnamed.StringDecoder.decode("", ""));
            adSplashInfo.splashShowClickButtonSwitch = json.optInt(unnamed.StringDecoder.decode("", ""), new Integer(unnamed.StringDecoder.decode("", "")).intValue());
            adSplashInfo.skipSecond = json.optInt(unnamed.StringDecoder.decode("", ""));
            adSplashInfo.impressionStatisticalChangeSwitch = json.optBoolean(unnamed.StringDecoder.decode("", ""));
            adSplashInfo.impressionLimitSize = json.optDouble(unnamed.StringDecoder.decode("", ""));
            adSplashInfo.cutRuleInfo = new AdInfo.CutRuleInfo();
            adSplashInfo.cutRuleInfo.parseJson(json.optJSONObject(unnamed.StringDecoder.decode("", "")));
        }
    }

    private static JSONObject toSplashJson(AdInfo.AdSplashInfo adSplashInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        JsonUtils.putValue(json, unnamed.StringDecoder.decode("", ""), adSplashInfo.logoPosition);
        JsonUtils.putValue(json, unnamed.StringDecoder.decode("", ""), adSplashInfo.mute);
        if (adSplashInfo.skipType != 0) {
            JsonUtils.putValue(json, unnamed.StringDecoder.decode("", ""), adSplashInfo.skipType);
        }
        String skipTips = adSplashInfo.skipTips;
        if (skipTips != null && !skipTips.equals("")) {
            JsonUtils.putValue(json, unnamed.StringDecoder.decode("", ""), adSplashInfo.skipTips);
        }
        String speakerMuteIconUrl = adSplashInfo.speakerMuteIconUrl;
        if (speakerMuteIconUrl != null && !speakerMuteIconUrl.equals("")) {
            JsonUtils.putValue(json, unnamed.StringDecoder.decode("", ""), adSplashInfo.speakerMuteIconUrl);
        }
        String speakerIconUrl = adSplashInfo.speakerIconUrl;
        if (speakerIconUrl != null && !speakerIconUrl.equals("")) {
            JsonUtils.putValue(json, unnamed.StringDecoder.decode("", ""), adSplashInfo.speakerIconUrl);
        }
        JsonUtils.putValue(json, unnamed.StringDecoder.decode("", ""), adSplashInfo.imageDisplaySecond);
        JsonUtils.putValue(json, unnamed.StringDecoder.decode("", ""), adSplashInfo.videoDisplaySecond);
        if (adSplashInfo.countdownShow != 0) {
            JsonUtils.putValue(json, unnamed.StringDecoder.decode("", ""), adSplashInfo.countdownShow);
        }
        if (adSplashInfo.fullScreenClickSwitch != 0) {
            JsonUtils.putValue(json, unnamed.StringDecoder.decode("", ""), adSplashInfo.fullScreenClickSwitch);
        }
        if (adSplashInfo.skipButtonPosition != 0) {
            JsonUtils.putValue(json, unnamed.StringDecoder.decode("", ""), adSplashInfo.skipButtonPosition);
        }
        JsonUtils.putValue(json, unnamed.StringDecoder.decode("", ""), adSplashInfo.splashShowClickButtonSwitch);
        if (adSplashInfo.skipSecond != 0) {
            JsonUtils.putValue(json, unnamed.StringDecoder.decode("", ""), adSplashInfo.skipSecond);
        }
        if (adSplashInfo.impressionStatisticalChangeSwitch) {
            JsonUtils.putValue(json, unnamed.StringDecoder.decode("", ""), adSplashInfo.impressionStatisticalChangeSwitch);
        }
        if (adSplashInfo.impressionLimitSize != 0.0) {
            JsonUtils.putValue(json, unnamed.StringDecoder.decode("", ""), adSplashInfo.impressionLimitSize);
        }
        JsonUtils.putJsonModel(json, unnamed.StringDecoder.decode("", ""), adSplashInfo.cutRuleInfo);
        return json;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseSplashInfo((AdInfo.AdSplashInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toSplashJson((AdInfo.AdSplashInfo) jsonModel, json);
    }
}
