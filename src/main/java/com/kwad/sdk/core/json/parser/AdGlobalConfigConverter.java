package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdGlobalConfigInfo;
import com.kwad.sdk.core.response.model.AdVideoPreCacheConfig;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class AdGlobalConfigConverter implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readFields((AdGlobalConfigInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((AdGlobalConfigInfo) jsonModel, json);
    }

    private static void readFields(AdGlobalConfigInfo info, JSONObject json) {
        if (json != null) {
            info.neoPageType = json.optInt(StringDecoder.RKKFr("", ""));
            AdGlobalConfigInfo.NeoScanAggregationSceneInfo sceneInfo = new AdGlobalConfigInfo.NeoScanAggregationSceneInfo();
            info.neoScanAggregationSceneInfo = sceneInfo;
            sceneInfo.parseJson(json.optJSONObject(StringDecoder.RKKFr("", "")));
            AdVideoPreCacheConfig adVideoPreCacheConfig = new AdVideoPreCacheConfig();
            info.adVideoPreCacheConfig = adVideoPreCacheConfig;
            adVideoPreCacheConfig.parseJson(json.optJSONObject(StringDecoder.RKKFr("", "")));
        }
    }

    private static JSONObject writeFields(AdGlobalConfigInfo info, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (info.neoPageType != 0) {
            JsonUtils.putValue(json, StringDecoder.RKKFr("", ""), info.neoPageType);
        }
        JsonUtils.putJsonModel(json, StringDecoder.RKKFr("", ""), info.neoScanAggregationSceneInfo);
        JsonUtils.putJsonModel(json, StringDecoder.RKKFr("", ""), info.adVideoPreCacheConfig);
        return json;
    }
}
