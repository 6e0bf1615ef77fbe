package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.splashscreen.SplashPreloadManager;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class PreLoadItemJsonAdapter implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parsePreLoadItem((SplashPreloadManager.PreLoadItem) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildPreLoadItem((SplashPreloadManager.PreLoadItem) jsonModel, jSONObject);
    }

    private static void parsePreLoadItem(SplashPreloadManager.PreLoadItem preLoadItem, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        preLoadItem.cacheTime = jSONObject.optLong(StringDecoder.decode("", ""));
        preLoadItem.expiredTime = jSONObject.optLong(StringDecoder.decode("", ""));
        preLoadItem.preloadId = jSONObject.optString(StringDecoder.decode("", ""));
        // A JSON null read as a string becomes "null"; store it as empty instead
        if (JSONObject.NULL.toString().equals(preLoadItem.preloadId)) {
            preLoadItem.preloadId = "";
        }
    }

    private static JSONObject buildPreLoadItem(SplashPreloadManager.PreLoadItem preLoadItem, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (preLoadItem.cacheTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), preLoadItem.cacheTime);
        }
        if (preLoadItem.expiredTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), preLoadItem.expiredTime);
        }
        String str = preLoadItem.preloadId;
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), preLoadItem.preloadId);
        }
        return jSONObject;
    }
}
