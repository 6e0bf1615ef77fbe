package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.splashscreen.local.LocalSplashInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class LocalSplashInfoJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject obj) {
        readFromJson((LocalSplashInfo) model, obj);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject obj) {
        return writeToJson((LocalSplashInfo) model, obj);
    }

    private static void readFromJson(LocalSplashInfo localSplashInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        localSplashInfo.timestamp = json.optLong(StringDecoder.decode("", ""));
        localSplashInfo.count = json.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject writeToJson(LocalSplashInfo localSplashInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (localSplashInfo.timestamp != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), localSplashInfo.timestamp);
        }
        if (localSplashInfo.count != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), localSplashInfo.count);
        }
        return json;
    }
}
