package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdStatusInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AdStatusInfoJsonParser implements JsonParser2 {
    private static void parseStatusInfo(AdStatusInfo adStatusInfo, JSONObject json) {
        if (json != null) {
            adStatusInfo.loadFromCache = json.optBoolean(unnamed.StringDecoder.decode("", ""));
            adStatusInfo.loadDataTime = json.optLong(unnamed.StringDecoder.decode("", ""));
            adStatusInfo.downloadFinishTime = json.optLong(unnamed.StringDecoder.decode("", ""));
            adStatusInfo.downloadType = json.optInt(unnamed.StringDecoder.decode("", ""));
            adStatusInfo.downloadSize = json.optLong(unnamed.StringDecoder.decode("", ""));
            adStatusInfo.downloadStatus = json.optInt(unnamed.StringDecoder.decode("", ""));
        }
    }

    private static JSONObject toStatusJson(AdStatusInfo adStatusInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (adStatusInfo.loadFromCache) {
            JsonUtils.putValue(json, unnamed.StringDecoder.decode("", ""), adStatusInfo.loadFromCache);
        }
        if (adStatusInfo.loadDataTime != 0) {
            JsonUtils.putValue(json, unnamed.StringDecoder.decode("", ""), adStatusInfo.loadDataTime);
        }
        if (adStatusInfo.downloadFinishTime != 0) {
            JsonUtils.putValue(json, unnamed.StringDecoder.decode("", ""), adStatusInfo.downloadFinishTime);
        }
        if (adStatusInfo.downloadType != 0) {
            JsonUtils.putValue(json, unnamed.StringDecoder.decode("", ""), adStatusInfo.downloadType);
        }
        if (adStatusInfo.downloadSize != 0) {
            JsonUtils.putValue(json, unnamed.StringDecoder.decode("", ""), adStatusInfo.downloadSize);
        }
        if (adStatusInfo.downloadStatus != 0) {
            JsonUtils.putValue(json, unnamed.StringDecoder.decode("", ""), adStatusInfo.downloadStatus);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseStatusInfo((AdStatusInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toStatusJson((AdStatusInfo) jsonModel, json);
    }
}
