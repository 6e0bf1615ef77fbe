package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdStatusInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.response.model.AdVideoPreCacheConfig;
import com.kwad.sdk.core.response.model.PageInfo;
import com.kwad.sdk.core.response.model.VideoPlayerStatus;
import com.kwad.sdk.internal.api.SceneImpl;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.StringDecoder;

/**
 * Reads and writes the fields of an {@link AdTemplate} from and to JSON.
 */
public final class AdTemplateConverter implements JsonParser2 {

    private static void parseAdTemplate(AdTemplate adTemplate, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        adTemplate.mOriginJString = jSONObject.optString(StringDecoder.decode("", ""));
        // a JSON null read as a string comes back as "null"; store it as empty
        if (JSONObject.NULL.toString().equals(adTemplate.mOriginJString)) {
            adTemplate.mOriginJString = "";
        }
        adTemplate.posId = jSONObject.optLong(StringDecoder.decode("", ""));
        adTemplate.adStyle = jSONObject.optInt(StringDecoder.decode("", ""));
        adTemplate.type = jSONObject.optInt(StringDecoder.decode("", ""));
        adTemplate.contentType = jSONObject.optInt(StringDecoder.decode("", ""));
        adTemplate.adInfoList = new ArrayList<>();
        JSONArray optJSONArray = jSONObject.optJSONArray(StringDecoder.decode("", ""));
        if (optJSONArray != null) {
            for (int i = 0; i < optJSONArray.length(); i++) {
                AdInfo adInfo = new AdInfo();
                adInfo.parseJson(optJSONArray.optJSONObject(i));
                adTemplate.adInfoList.add(adInfo);
            }
        }
        adTemplate.impAdExtra = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(adTemplate.impAdExtra)) {
            adTemplate.impAdExtra = "";
        }
        adTemplate.llsid = jSONObject.optLong(StringDecoder.decode("", ""));
        adTemplate.mIsFromContent = jSONObject.optBoolean(StringDecoder.decode("", ""));
        adTemplate.extra = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(adTemplate.extra)) {
            adTemplate.extra = "";
        }
        adTemplate.mUniqueId = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(adTemplate.mUniqueId)) {
            adTemplate.mUniqueId = "";
        }
        adTemplate.mBidEcpm = jSONObject.optLong(StringDecoder.decode("", ""));
        adTemplate.mAdScene = new SceneImpl();
        adTemplate.mAdScene.parseJson(jSONObject.optJSONObject(StringDecoder.decode("", "")));
        adTemplate.realShowType = jSONObject.optInt(StringDecoder.decode("", ""));
        adTemplate.mInitVoiceStatus = jSONObject.optInt(StringDecoder.decode("", ""));
        adTemplate.mMediaPlayerType = jSONObject.optInt(StringDecoder.decode("", ""));
        adTemplate.mVideoPlayerStatus = new VideoPlayerStatus();
        adTemplate.mVideoPlayerStatus.parseJson(jSONObject.optJSONObject(StringDecoder.decode("", "")));
        adTemplate.mOutClickTimeParam = jSONObject.optLong(StringDecoder.decode("", ""), new Long(StringDecoder.decode("", "")).longValue());
        adTemplate.mVisibleTimeParam = jSONObject.optLong(StringDecoder.decode("", ""), new Long(StringDecoder.decode("", "")).longValue());
        adTemplate.mIsLeftSlipStatus = jSONObject.optInt(StringDecoder.decode("", ""));
        adTemplate.mPhotoResponseType = jSONObject.optInt(StringDecoder.decode("", ""));
        adTemplate.mPageInfo = new PageInfo();
        adTemplate.mPageInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode("", "")));
        adTemplate.mIsForceJumpLandingPage = jSONObject.optBoolean(StringDecoder.decode("", ""), new Boolean(StringDecoder.decode("", "")).booleanValue());
        adTemplate.mIsAudioEnable = jSONObject.optBoolean(StringDecoder.decode("", ""));
        adTemplate.mRewardVerifyCalled = jSONObject.optBoolean(StringDecoder.decode("", ""));
        adTemplate.isWebViewDownload = jSONObject.optBoolean(StringDecoder.decode("", ""));
        adTemplate.watched = jSONObject.optBoolean(StringDecoder.decode("", ""));
        adTemplate.converted = jSONObject.optBoolean(StringDecoder.decode("", ""));
        adTemplate.fromCache = jSONObject.optBoolean(StringDecoder.decode("", ""), new Boolean(StringDecoder.decode("", "")).booleanValue());
        adTemplate.loadDataTime = jSONObject.optLong(StringDecoder.decode("", ""));
        adTemplate.showStartTime = jSONObject.optLong(StringDecoder.decode("", ""));
        adTemplate.notNetworkRequest = jSONObject.optBoolean(StringDecoder.decode("", ""));
        adTemplate.downloadDuration = jSONObject.optLong(StringDecoder.decode("", ""));
        adTemplate.adLoadTotalTime = jSONObject.optLong(StringDecoder.decode("", ""));
        adTemplate.adShowStartTimeStamp = jSONObject.optLong(StringDecoder.decode("", ""));
        adTemplate.mAdStatusInfo = new AdStatusInfo();
        adTemplate.mAdStatusInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode("", "")));
        adTemplate.adVideoPreCacheConfig = new AdVideoPreCacheConfig();
        adTemplate.adVideoPreCacheConfig.parseJson(jSONObject.optJSONObject(StringDecoder.decode("", "")));
        adTemplate.isNativeRewardPreview = jSONObject.optBoolean(StringDecoder.decode("", ""));
        adTemplate.mInstallApkFromSDK = jSONObject.optBoolean(StringDecoder.decode("", ""));
        adTemplate.mInstallApkFormUser = jSONObject.optBoolean(StringDecoder.decode("", ""));
        adTemplate.mClickOpenAppStore = jSONObject.optBoolean(StringDecoder.decode("", ""));
        adTemplate.mDataLoadTraceElement = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(adTemplate.mDataLoadTraceElement)) {
            adTemplate.mDataLoadTraceElement = "";
        }
        adTemplate.mDataCacheTraceElement = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(adTemplate.mDataCacheTraceElement)) {
            adTemplate.mDataCacheTraceElement = "";
        }
    }

    private static JSONObject buildAdTemplateJson(AdTemplate adTemplate, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (adTemplate.mOriginJString != null && !adTemplate.mOriginJString.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adTemplate.mOriginJString);
        }
        if (adTemplate.posId != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adTemplate.posId);
        }
        if (adTemplate.adStyle != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adTemplate.adStyle);
        }
        if (adTemplate.type != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adTemplate.type);
        }
        if (adTemplate.contentType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adTemplate.contentType);
        }
        JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adTemplate.adInfoList);
        if (!(adTemplate.impAdExtra == null || adTemplate.impAdExtra.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adTemplate.impAdExtra);
        }
        if (adTemplate.llsid != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adTemplate.llsid);
        }
        if (adTemplate.mIsFromContent) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adTemplate.mIsFromContent);
        }
        if (!(adTemplate.extra == null || adTemplate.extra.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adTemplate.extra);
        }
        if (!(adTemplate.mUniqueId == null || adTemplate.mUniqueId.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adTemplate.mUniqueId);
        }
        if (adTemplate.mBidEcpm != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adTemplate.mBidEcpm);
        }
        JsonUtils.putJsonModel(jSONObject, StringDecoder.decode("", ""), adTemplate.mAdScene);
        if (adTemplate.realShowType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adTemplate.realShowType);
        }
        if (adTemplate.mInitVoiceStatus != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adTemplate.mInitVoiceStatus);
        }
        if (adTemplate.mMediaPlayerType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adTemplate.mMediaPlayerType);
        }
        JsonUtils.putJsonModel(jSONObject, StringDecoder.decode("", ""), adTemplate.mVideoPlayerStatus);
        JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adTemplate.mOutClickTimeParam);
        JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adTemplate.mVisibleTimeParam);
        if (adTemplate.mIsLeftSlipStatus != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adTemplate.mIsLeftSlipStatus);
        }
        if (adTemplate.mPhotoResponseType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adTemplate.mPhotoResponseType);
        }
        JsonUtils.putJsonModel(jSONObject, StringDecoder.decode("", ""), adTemplate.mPageInfo);
        JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adTemplate.mIsForceJumpLandingPage);
        if (adTemplate.mIsAudioEnable) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adTemplate.mIsAudioEnable);
        }
        if (adTemplate.mRewardVerifyCalled) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adTemplate.mRewardVerifyCalled);
        }
        if (adTemplate.isWebViewDownload) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adTemplate.isWebViewDownload);
        }
        if (adTemplate.watched) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adTemplate.watched);
        }
        if (adTemplate.converted) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adTemplate.converted);
        }
        JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adTemplate.fromCache);
        if (adTemplate.loadDataTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adTemplate.loadDataTime);
        }
        if (adTemplate.showStartTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adTemplate.showStartTime);
        }
        if (adTemplate.notNetworkRequest) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adTemplate.notNetworkRequest);
        }
        if (adTemplate.downloadDuration != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adTemplate.downloadDuration);
        }
        if (adTemplate.adLoadTotalTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adTemplate.adLoadTotalTime);
        }
        if (adTemplate.adShowStartTimeStamp != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adTemplate.adShowStartTimeStamp);
        }
        JsonUtils.putJsonModel(jSONObject, StringDecoder.decode("", ""), adTemplate.mAdStatusInfo);
        JsonUtils.putJsonModel(jSONObject, StringDecoder.decode("", ""), adTemplate.adVideoPreCacheConfig);
        if (adTemplate.isNativeRewardPreview) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adTemplate.isNativeRewardPreview);
        }
        if (adTemplate.mInstallApkFromSDK) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adTemplate.mInstallApkFromSDK);
        }
        if (adTemplate.mInstallApkFormUser) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adTemplate.mInstallApkFormUser);
        }
        if (adTemplate.mClickOpenAppStore) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adTemplate.mClickOpenAppStore);
        }
        if (!(adTemplate.mDataLoadTraceElement == null || adTemplate.mDataLoadTraceElement.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adTemplate.mDataLoadTraceElement);
        }
        if (!(adTemplate.mDataCacheTraceElement == null || adTemplate.mDataCacheTraceElement.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adTemplate.mDataCacheTraceElement);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseAdTemplate((AdTemplate) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildAdTemplateJson((AdTemplate) jsonModel, jSONObject);
    }
}
