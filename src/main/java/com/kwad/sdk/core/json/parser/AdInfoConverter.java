package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.core.response.model.AdProductInfo;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.StringDecoder;

public final class AdInfoConverter implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readFields((AdInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((AdInfo) jsonModel, json);
    }

    private static void readFields(AdInfo adInfo, JSONObject json) {
        if (json != null) {
            AdInfo.AdBaseInfo adBaseInfo = new AdInfo.AdBaseInfo();
            adInfo.adBaseInfo = adBaseInfo;
            adBaseInfo.parseJson(json.optJSONObject(StringDecoder.RKKFr("", "")));
            AdInfo.AdvertiserInfo advertiserInfo = new AdInfo.AdvertiserInfo();
            adInfo.advertiserInfo = advertiserInfo;
            advertiserInfo.parseJson(json.optJSONObject(StringDecoder.RKKFr("", "")));
            AdInfo.AdConversionInfo adConversionInfo = new AdInfo.AdConversionInfo();
            adInfo.adConversionInfo = adConversionInfo;
            adConversionInfo.parseJson(json.optJSONObject(StringDecoder.RKKFr("", "")));
            AdInfo.AdMaterialInfo adMaterialInfo = new AdInfo.AdMaterialInfo();
            adInfo.adMaterialInfo = adMaterialInfo;
            adMaterialInfo.parseJson(json.optJSONObject(StringDecoder.RKKFr("", "")));
            adInfo.adTrackInfoList = new ArrayList();
            JSONArray trackArray = json.optJSONArray(StringDecoder.RKKFr("", ""));
            if (trackArray != null) {
                for (int i = 0; i < trackArray.length(); i++) {
                    AdInfo.AdTrackInfo adTrackInfo = new AdInfo.AdTrackInfo();
                    adTrackInfo.parseJson(trackArray.optJSONObject(i));
                    ((List<AdInfo.AdTrackInfo>) adInfo.adTrackInfoList).add(adTrackInfo);
                }
            }
            AdInfo.DownloadSafeInfo downloadSafeInfo = new AdInfo.DownloadSafeInfo();
            adInfo.downloadSafeInfo = downloadSafeInfo;
            downloadSafeInfo.parseJson(json.optJSONObject(StringDecoder.RKKFr("", "")));
            AdInfo.UnDownloadConf unDownloadConf = new AdInfo.UnDownloadConf();
            adInfo.unDownloadConf = unDownloadConf;
            unDownloadConf.parseJson(json.optJSONObject(StringDecoder.RKKFr("", "")));
            adInfo.adTkGreyConfig = json.optJSONObject(StringDecoder.RKKFr("", ""));
            adInfo.status = json.optInt(StringDecoder.RKKFr("", ""));
            adInfo.progress = json.optInt(StringDecoder.RKKFr("", ""));
            adInfo.soFarBytes = json.optLong(StringDecoder.RKKFr("", ""));
            adInfo.totalBytes = json.optLong(StringDecoder.RKKFr("", ""));
            adInfo.downloadFilePath = json.optString(StringDecoder.RKKFr("", ""));
            if (JSONObject.NULL.toString().equals(adInfo.downloadFilePath)) {
                adInfo.downloadFilePath = "";
            }
            adInfo.downloadId = json.optString(StringDecoder.RKKFr("", ""));
            if (JSONObject.NULL.toString().equals(adInfo.downloadId)) {
                adInfo.downloadId = "";
            }
            adInfo.mStartDownloadTime = json.optLong(StringDecoder.RKKFr("", ""));
            AdInfo.AdPreloadInfo adPreloadInfo = new AdInfo.AdPreloadInfo();
            adInfo.adPreloadInfo = adPreloadInfo;
            adPreloadInfo.parseJson(json.optJSONObject(StringDecoder.RKKFr("", "")));
            AdInfo.AdSplashInfo adSplashInfo = new AdInfo.AdSplashInfo();
            adInfo.adSplashInfo = adSplashInfo;
            adSplashInfo.parseJson(json.optJSONObject(StringDecoder.RKKFr("", "")));
            AdStyleInfo adStyleInfo = new AdStyleInfo();
            adInfo.adStyleInfo = adStyleInfo;
            adStyleInfo.parseJson(json.optJSONObject(StringDecoder.RKKFr("", "")));
            AdStyleInfo adStyleInfo2 = new AdStyleInfo();
            adInfo.adStyleInfo2 = adStyleInfo2;
            adStyleInfo2.parseJson(json.optJSONObject(StringDecoder.RKKFr("", "")));
            AdInfo.AdAggregateInfo adAggregateInfo = new AdInfo.AdAggregateInfo();
            adInfo.adAggregateInfo = adAggregateInfo;
            adAggregateInfo.parseJson(json.optJSONObject(StringDecoder.RKKFr("", "")));
            AdInfo.AdRewardInfo adRewardInfo = new AdInfo.AdRewardInfo();
            adInfo.adRewardInfo = adRewardInfo;
            adRewardInfo.parseJson(json.optJSONObject(StringDecoder.RKKFr("", "")));
            adInfo.serverExt = json.optString(StringDecoder.RKKFr("", ""));
            if (JSONObject.NULL.toString().equals(adInfo.serverExt)) {
                adInfo.serverExt = "";
            }
            AdInfo.AdStyleConfInfo adStyleConfInfo = new AdInfo.AdStyleConfInfo();
            adInfo.adStyleConfInfo = adStyleConfInfo;
            adStyleConfInfo.parseJson(json.optJSONObject(StringDecoder.RKKFr("", "")));
            AdInfo.FullScreenVideoInfo fullScreenVideoInfo = new AdInfo.FullScreenVideoInfo();
            adInfo.fullScreenVideoInfo = fullScreenVideoInfo;
            fullScreenVideoInfo.parseJson(json.optJSONObject(StringDecoder.RKKFr("", "")));
            AdInfo.AdFeedInfo adFeedInfo = new AdInfo.AdFeedInfo();
            adInfo.adFeedInfo = adFeedInfo;
            adFeedInfo.parseJson(json.optJSONObject(StringDecoder.RKKFr("", "")));
            AdInfo.AdInsertScreenInfo adInsertScreenInfo = new AdInfo.AdInsertScreenInfo();
            adInfo.adInsertScreenInfo = adInsertScreenInfo;
            adInsertScreenInfo.parseJson(json.optJSONObject(StringDecoder.RKKFr("", "")));
            AdProductInfo adProductInfo = new AdProductInfo();
            adInfo.adProductInfo = adProductInfo;
            adProductInfo.parseJson(json.optJSONObject(StringDecoder.RKKFr("", "")));
            adInfo.ocpcActionType = json.optInt(StringDecoder.RKKFr("", ""));
            AdMatrixInfo adMatrixInfo = new AdMatrixInfo();
            adInfo.adMatrixInfo = adMatrixInfo;
            adMatrixInfo.parseJson(json.optJSONObject(StringDecoder.RKKFr("", "")));
            adInfo.trace = json.optString(StringDecoder.RKKFr("", ""));
            if (JSONObject.NULL.toString().equals(adInfo.trace)) {
                adInfo.trace = "";
            }
        }
    }

    private static JSONObject writeFields(AdInfo adInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        JsonUtils.putJsonModel(json, StringDecoder.RKKFr("", ""), adInfo.adBaseInfo);
        JsonUtils.putJsonModel(json, StringDecoder.RKKFr("", ""), adInfo.advertiserInfo);
        JsonUtils.putJsonModel(json, StringDecoder.RKKFr("", ""), adInfo.adConversionInfo);
        JsonUtils.putJsonModel(json, StringDecoder.RKKFr("", ""), adInfo.adMaterialInfo);
        JsonUtils.putValue(json, StringDecoder.RKKFr("", ""), adInfo.adTrackInfoList);
        JsonUtils.putJsonModel(json, StringDecoder.RKKFr("", ""), adInfo.downloadSafeInfo);
        JsonUtils.putJsonModel(json, StringDecoder.RKKFr("", ""), adInfo.unDownloadConf);
        JsonUtils.putValue(json, StringDecoder.RKKFr("", ""), adInfo.adTkGreyConfig);
        if (adInfo.status != 0) {
            JsonUtils.putValue(json, StringDecoder.RKKFr("", ""), adInfo.status);
        }
        if (adInfo.progress != 0) {
            JsonUtils.putValue(json, StringDecoder.RKKFr("", ""), adInfo.progress);
        }
        if (adInfo.soFarBytes != 0) {
            JsonUtils.putValue(json, StringDecoder.RKKFr("", ""), adInfo.soFarBytes);
        }
        if (adInfo.totalBytes != 0) {
            JsonUtils.putValue(json, StringDecoder.RKKFr("", ""), adInfo.totalBytes);
        }
        String downloadFilePath = adInfo.downloadFilePath;
        if (downloadFilePath != null && !downloadFilePath.equals("")) {
            JsonUtils.putValue(json, StringDecoder.RKKFr("", ""), adInfo.downloadFilePath);
        }
        String downloadId = adInfo.downloadId;
        if (downloadId != null && !downloadId.equals("")) {
            JsonUtils.putValue(json, StringDecoder.RKKFr("", ""), adInfo.downloadId);
        }
        if (adInfo.mStartDownloadTime != 0) {
            JsonUtils.putValue(json, StringDecoder.RKKFr("", ""), adInfo.mStartDownloadTime);
        }
        JsonUtils.putJsonModel(json, StringDecoder.RKKFr("", ""), adInfo.adPreloadInfo);
        JsonUtils.putJsonModel(json, StringDecoder.RKKFr("", ""), adInfo.adSplashInfo);
        JsonUtils.putJsonModel(json, StringDecoder.RKKFr("", ""), adInfo.adStyleInfo);
        JsonUtils.putJsonModel(json, StringDecoder.RKKFr("", ""), adInfo.adStyleInfo2);
        JsonUtils.putJsonModel(json, StringDecoder.RKKFr("", ""), adInfo.adAggregateInfo);
        JsonUtils.putJsonModel(json, StringDecoder.RKKFr("", ""), adInfo.adRewardInfo);
        String serverExt = adInfo.serverExt;
        if (serverExt != null && !serverExt.equals("")) {
            JsonUtils.putValue(json, StringDecoder.RKKFr("", ""), adInfo.serverExt);
        }
        JsonUtils.putJsonModel(json, StringDecoder.RKKFr("", ""), adInfo.adStyleConfInfo);
        JsonUtils.putJsonModel(json, StringDecoder.RKKFr("", ""), adInfo.fullScreenVideoInfo);
        JsonUtils.putJsonModel(json, StringDecoder.RKKFr("", ""), adInfo.adFeedInfo);
        JsonUtils.putJsonModel(json, StringDecoder.RKKFr("", ""), adInfo.adInsertScreenInfo);
        JsonUtils.putJsonModel(json, StringDecoder.RKKFr("", ""), adInfo.adProductInfo);
        if (adInfo.ocpcActionType != 0) {
            JsonUtils.putValue(json, StringDecoder.RKKFr("", ""), adInfo.ocpcActionType);
        }
        JsonUtils.putJsonModel(json, StringDecoder.RKKFr("", ""), adInfo.adMatrixInfo);
        String trace = adInfo.trace;
        if (trace != null && !trace.equals("")) {
            JsonUtils.putValue(json, StringDecoder.RKKFr("", ""), adInfo.trace);
        }
        return json;
    }
}
