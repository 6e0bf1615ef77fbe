package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class AdVideoPreCacheConfigJsonParser implements JsonParser2 {

    @Override
    public final void parseJson(JsonModel json, JSONObject jsonobject) {
        parseFields((com.kwad.sdk.core.response.model.AdVideoPreCacheConfig) json, jsonobject);
    }

    private static void parseFields(com.kwad.sdk.core.response.model.AdVideoPreCacheConfig advideoprecacheconfig, JSONObject jsonobject) {
        if (jsonobject == null) {
            return;
        }
        advideoprecacheconfig.adVideoPreCacheSize = jsonobject.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
        advideoprecacheconfig.continueLoadingAll = jsonobject.optBoolean(StringDecoder.decode("", ""));
    }

    @Override
    public final JSONObject toJson(JsonModel json, JSONObject jsonobject) {
        return buildFields((com.kwad.sdk.core.response.model.AdVideoPreCacheConfig) json, jsonobject);
    }

    private static JSONObject buildFields(com.kwad.sdk.core.response.model.AdVideoPreCacheConfig advideoprecacheconfig, JSONObject jsonobject) {
        if (jsonobject == null) {
            jsonobject = new JSONObject();
        }
        com.kwad.sdk.utils.JsonUtils.putValue(jsonobject, StringDecoder.decode("", ""), advideoprecacheconfig.adVideoPreCacheSize);
        if (advideoprecacheconfig.continueLoadingAll) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonobject, StringDecoder.decode("", ""), advideoprecacheconfig.continueLoadingAll);
        }
        return jsonobject;
    }
}
