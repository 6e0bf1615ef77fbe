package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.kgeo.KGeoInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class KGeoInfoJsonAdapter implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject source) {
        readFromJson((KGeoInfo) jsonModel, source);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject target) {
        return writeToJson((KGeoInfo) jsonModel, target);
    }

    private static void readFromJson(KGeoInfo geoInfo, JSONObject source) {
        JSONObject json = source;
        if (json != null) {
            geoInfo.latitude = json.optDouble(StringDecoder.decrypt("", ""));
            geoInfo.longitude = json.optDouble(StringDecoder.decrypt("", ""));
            geoInfo.range = json.optInt(StringDecoder.decrypt("", ""));
            geoInfo.rate = json.optInt(StringDecoder.decrypt("", ""));
        }
    }

    private static JSONObject writeToJson(KGeoInfo geoInfo, JSONObject target) {
        JSONObject json = target == null ? new JSONObject() : target;
        if (geoInfo.latitude != 0.0d) {
            JsonUtils.putValue(json, StringDecoder.decrypt("", ""), geoInfo.latitude);
        }
        if (geoInfo.longitude != 0.0d) {
            JsonUtils.putValue(json, StringDecoder.decrypt("", ""), geoInfo.longitude);
        }
        if (geoInfo.range != 0) {
            JsonUtils.putValue(json, StringDecoder.decrypt("", ""), geoInfo.range);
        }
        if (geoInfo.rate != 0) {
            JsonUtils.putValue(json, StringDecoder.decrypt("", ""), geoInfo.rate);
        }
        return json;
    }
}
