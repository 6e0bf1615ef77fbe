package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.model.AdCoreInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class AdCoreInfoJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        fillFromJson((AdCoreInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return fillJson((AdCoreInfo) jsonModel, jSONObject);
    }

    private static void fillFromJson(AdCoreInfo adCoreInfo, JSONObject jSONObject) {
        if (jSONObject != null) {
            adCoreInfo.count = jSONObject.optInt(StringDecoder.decode("", ""));
            adCoreInfo.timestamp = jSONObject.optLong(StringDecoder.decode("", ""));
        }
    }

    private static JSONObject fillJson(AdCoreInfo adCoreInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (adCoreInfo.count != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adCoreInfo.count);
        }
        if (adCoreInfo.timestamp != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adCoreInfo.timestamp);
        }
        return jSONObject;
    }
}
