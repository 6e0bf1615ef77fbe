package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class AdTrackLogJsonParser implements JsonParser2 {

    @Override
    public final void parseJson(JsonModel json, JSONObject jsonobject) {
        parseFields((com.kwad.sdk.core.track.AdTrackLog) json, jsonobject);
    }

    private static void parseFields(com.kwad.sdk.core.track.AdTrackLog adtracklog, JSONObject jsonobject) {
        if (jsonobject == null) {
            return;
        }
        adtracklog.templateId = jsonobject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(adtracklog.templateId)) {
            adtracklog.templateId = "";
        }
        adtracklog.sceneId = jsonobject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(adtracklog.sceneId)) {
            adtracklog.sceneId = "";
        }
        adtracklog.preLandingPageSwitch = jsonobject.optInt(StringDecoder.decode("", ""));
        adtracklog.preLandingPageShowType = jsonobject.optInt(StringDecoder.decode("", ""));
        adtracklog.adLiveSwitch = jsonobject.optInt(StringDecoder.decode("", ""));
        adtracklog.adTkLiveSwitch = jsonobject.optInt(StringDecoder.decode("", ""));
        adtracklog.adLiveComponentReady = jsonobject.optInt(StringDecoder.decode("", ""));
        adtracklog.serverCheckSwitch = jsonobject.optInt(StringDecoder.decode("", ""));
        adtracklog.rewardAdvanceSwitch = jsonobject.optInt(StringDecoder.decode("", ""));
        adtracklog.rewardSkipShowTime = jsonobject.optInt(StringDecoder.decode("", ""));
        adtracklog.isPlugin = jsonobject.optInt(StringDecoder.decode("", ""));
        adtracklog.apiSdkVersion = jsonobject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(adtracklog.apiSdkVersion)) {
            adtracklog.apiSdkVersion = "";
        }
        adtracklog.rewardDetailStatusBarHeight = jsonobject.optInt(StringDecoder.decode("", ""));
        adtracklog.rewardDetailCallPositionY = jsonobject.optInt(StringDecoder.decode("", ""));
        adtracklog.screenOrientation = jsonobject.optInt(StringDecoder.decode("", ""));
    }

    @Override
    public final JSONObject toJson(JsonModel json, JSONObject jsonobject) {
        return buildFields((com.kwad.sdk.core.track.AdTrackLog) json, jsonobject);
    }

    private static JSONObject buildFields(com.kwad.sdk.core.track.AdTrackLog adtracklog, JSONObject jsonobject) {
        if (jsonobject == null) {
            jsonobject = new JSONObject();
        }
        if (adtracklog.templateId != null && !adtracklog.templateId.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonobject, StringDecoder.decode("", ""), adtracklog.templateId);
        }
        if (adtracklog.sceneId != null && !adtracklog.sceneId.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonobject, StringDecoder.decode("", ""), adtracklog.sceneId);
        }
        if (adtracklog.preLandingPageSwitch != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonobject, StringDecoder.decode("", ""), adtracklog.preLandingPageSwitch);
        }
        if (adtracklog.preLandingPageShowType != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonobject, StringDecoder.decode("", ""), adtracklog.preLandingPageShowType);
        }
        if (adtracklog.adLiveSwitch != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonobject, StringDecoder.decode("", ""), adtracklog.adLiveSwitch);
        }
        if (adtracklog.adTkLiveSwitch != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonobject, StringDecoder.decode("", ""), adtracklog.adTkLiveSwitch);
        }
        if (adtracklog.adLiveComponentReady != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonobject, StringDecoder.decode("", ""), adtracklog.adLiveComponentReady);
        }
        if (adtracklog.serverCheckSwitch != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonobject, StringDecoder.decode("", ""), adtracklog.serverCheckSwitch);
        }
        if (adtracklog.rewardAdvanceSwitch != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonobject, StringDecoder.decode("", ""), adtracklog.rewardAdvanceSwitch);
        }
        if (adtracklog.rewardSkipShowTime != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonobject, StringDecoder.decode("", ""), adtracklog.rewardSkipShowTime);
        }
        if (adtracklog.isPlugin != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonobject, StringDecoder.decode("", ""), adtracklog.isPlugin);
        }
        if (adtracklog.apiSdkVersion != null && !adtracklog.apiSdkVersion.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonobject, StringDecoder.decode("", ""), adtracklog.apiSdkVersion);
        }
        if (adtracklog.rewardDetailStatusBarHeight != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonobject, StringDecoder.decode("", ""), adtracklog.rewardDetailStatusBarHeight);
        }
        if (adtracklog.rewardDetailCallPositionY != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonobject, StringDecoder.decode("", ""), adtracklog.rewardDetailCallPositionY);
        }
        if (adtracklog.screenOrientation != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonobject, StringDecoder.decode("", ""), adtracklog.screenOrientation);
        }
        return jsonobject;
    }
}
