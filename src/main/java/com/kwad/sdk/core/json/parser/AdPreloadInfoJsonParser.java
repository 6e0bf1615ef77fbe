package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class AdPreloadInfoJsonParser implements JsonParser2 {

    @Override
    public final void parseJson(JsonModel adPreloadInfo, JSONObject jsonObject) {
        readFields((AdInfo.AdPreloadInfo) adPreloadInfo, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel adPreloadInfo, JSONObject jsonObject) {
        return writeFields((AdInfo.AdPreloadInfo) adPreloadInfo, jsonObject);
    }

    private static void readFields(AdInfo.AdPreloadInfo adPreloadInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        adPreloadInfo.preloadId =
                jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(adPreloadInfo.preloadId)) {
            adPreloadInfo.preloadId = "";
        }
        adPreloadInfo.preloadType =
                jsonObject.optInt(StringDecoder.decode("", ""));
        adPreloadInfo.preloadTips = jsonObject.optString(
                StringDecoder.decode("", ""),
                new String(StringDecoder.decode("", "")));
        adPreloadInfo.validityPeriod = jsonObject.optInt(
                StringDecoder.decode("", ""),
                new Integer(StringDecoder.decode("", "")).intValue());
    }

    private static JSONObject writeFields(AdInfo.AdPreloadInfo adPreloadInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (adPreloadInfo.preloadId != null && !adPreloadInfo.preloadId.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""),
                    adPreloadInfo.preloadId);
        }
        if (adPreloadInfo.preloadType != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""),
                    adPreloadInfo.preloadType);
        }
        JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""),
                adPreloadInfo.preloadTips);
        JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""),
                adPreloadInfo.validityPeriod);
        return jsonObject;
    }
}
