package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AdStyleConfInfoJsonParser implements JsonParser2 {
    private static void parseStyleConfInfo(AdInfo.AdStyleConfInfo adStyleConfInfo, JSONObject json) {
        if (json != null) {
            adStyleConfInfo.fullScreenSkipShowTime = json.optInt(unnamed.StringDecoder.decode("", ""), new Integer(unnamed.StringDecoder.decode("", "")).intValue());
            adStyleConfInfo.rewardSkipConfirmSwitch = json.optInt(unnamed.StringDecoder.decode("", ""), new Integer(unnamed.StringDecoder.decode("", "")).intValue());
            adStyleConfInfo.closeDelaySeconds = json.optLong(unnamed.StringDecoder.decode("", ""));
            adStyleConfInfo.playableCloseSeconds = json.optLong(unnamed.StringDecoder.decode("", ""));
            adStyleConfInfo.rewardVideoInteractSwitch = json.optBoolean(unnamed.StringDecoder.decode("", ""));
            adStyleConfInfo.adShowVideoH5Info = new AdInfo.AdShowVideoH5Info();
            adStyleConfInfo.adShowVideoH5Info.parseJson(json.optJSONObject(unnamed.StringDecoder.decode("", "")));
            adStyleConfInfo.adPushSwitch = json.optBoolean(unnamed.StringDecoder.decode("", ""));
            adStyleConfInfo.adPushShowAfterTime = json.optInt(unnamed.StringDecoder.decode("", ""));
            adStyleConfInfo.adPushIntervalTime = json.optInt(unnamed.StringDecoder.decode("", ""), new Integer(unnamed.StringDecoder.decode("", "")).intValue());
            adStyleConfInfo.nativeAdInfo = new AdInfo.NativeAdInfo();
            adStyleConfInfo.nativeAdInfo.parseJson(json.optJSONObject(unnamed.StringDecoder.decode("", "")));
            adStyleConfInfo.useNativeForOuterLiveAd = json.optBoolean(unnamed.StringDecoder.decode("", ""));
            adStyleConfInfo.adPushDownloadJumpType = json.optInt(unnamed.StringDecoder.decode("", ""));
            adStyleConfInfo.actionBarType = json.optInt(unnamed.StringDecoder.decode("", ""));
            adStyleConfInfo.endCardType = json.optInt(unnamed.StringDecoder.decode("", ""));
            adStyleConfInfo.confirmCardType = json.optInt(unnamed.StringDecoder.decode("", ""));
            adStyleConfInfo.innerAdType = json.optInt(unnamed.StringDecoder.decode("", ""));
        }
    }

    private static JSONObject toStyleConfJson(AdInfo.AdStyleConfInfo adStyleConfInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        JsonUtils.putValue(json, unnamed.StringDecoder.decode("", ""), adStyleConfInfo.fullScreenSkipShowTime);
        JsonUtils.putValue(json, unnamed.StringDecoder.decode("", ""), adStyleConfInfo.rewardSkipConfirmSwitch);
        if (adStyleConfInfo.closeDelaySeconds != 0) {
            JsonUtils.putValue(json, unnamed.StringDecoder.decode("", ""), adStyleConfInfo.closeDelaySeconds);
        }
        if (adStyleConfInfo.playableCloseSeconds != 0) {
            JsonUtils.putValue(json, unnamed.StringDecoder.decode("", ""), adStyleConfInfo.playableCloseSeconds);
        }
        if (adStyleConfInfo.rewardVideoInteractSwitch) {
            JsonUtils.putValue(json, unnamed.StringDecoder.decode("", ""), adStyleConfInfo.rewardVideoInteractSwitch);
        }
        JsonUtils.putJsonModel(json, unnamed.StringDecoder.decode("", ""), adStyleConfInfo.adShowVideoH5Info);
        if (adStyleConfInfo.adPushSwitch) {
            JsonUtils.putValue(json, unnamed.StringDecoder.decode("", ""), adStyleConfInfo.adPushSwitch);
        }
        if (adStyleConfInfo.adPushShowAfterTime != 0) {
            JsonUtils.putValue(json, unnamed.StringDecoder.decode("", ""), adStyleConfInfo.adPushShowAfterTime);
        }
        JsonUtils.putValue(json, unnamed.StringDecoder.decode("", ""), adStyleConfInfo.adPushIntervalTime);
        JsonUtils.putJsonModel(json, unnamed.StringDecoder.decode("", ""), adStyleConfInfo.nativeAdInfo);
        if (adStyleConfInfo.useNativeForOuterLiveAd) {
            JsonUtils.putValue(json, unnamed.StringDecoder.decode("", ""), adStyleConfInfo.useNativeForOuterLiveAd);
        }
        if (adStyleConfInfo.adPushDownloadJumpType != 0) {
            JsonUtils.putValue(json, unnamed.StringDecoder.decode("", ""), adStyleConfInfo.adPushDownloadJumpType);
        }
        if (adStyleConfInfo.actionBarType != 0) {
            JsonUtils.putValue(json, unnamed.StringDecoder.decode("", ""), adStyleConfInfo.actionBarType);
        }
        if (adStyleConfInfo.endCardType != 0) {
            JsonUtils.putValue(json, unnamed.StringDecoder.decode("", ""), adStyleConfInfo.endCardType);
        }
        if (adStyleConfInfo.confirmCardType != 0) {
            JsonUtils.putValue(json, unnamed.StringDecoder.decode("", ""), adStyleConfInfo.confirmCardType);
        }
        if (adStyleConfInfo.innerAdType != 0) {
            JsonUtils.putValue(json, unnamed.StringDecoder.decode("", ""), adStyleConfInfo.innerAdType);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseStyleConfInfo((AdInfo.AdStyleConfInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toStyleConfJson((AdInfo.AdStyleConfInfo) jsonModel, json);
    }
}
