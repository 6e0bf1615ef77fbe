package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class CommercialStatusJsonParser2 implements JsonParser2 {
    private static void parseStatus(com.kwad.sdk.commercial.model.CommercialStatusInfo commercialStatusInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        commercialStatusInfo.status = jSONObject.optInt(StringDecoder.decode("", ""));
        commercialStatusInfo.int01 = jSONObject.optInt(StringDecoder.decode("", ""));
        commercialStatusInfo.url = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(commercialStatusInfo.url)) {
            commercialStatusInfo.url = "";
        }
        commercialStatusInfo.str01 = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(commercialStatusInfo.str01)) {
            commercialStatusInfo.str01 = "";
        }
        commercialStatusInfo.str02 = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(commercialStatusInfo.str02)) {
            commercialStatusInfo.str02 = "";
        }
    }

    private static JSONObject buildStatusJson(com.kwad.sdk.commercial.model.CommercialStatusInfo commercialStatusInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (commercialStatusInfo.status != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), commercialStatusInfo.status);
        }
        if (commercialStatusInfo.int01 != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), commercialStatusInfo.int01);
        }
        String str = commercialStatusInfo.url;
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), commercialStatusInfo.url);
        }
        String str2 = commercialStatusInfo.str01;
        if (str2 != null && !str2.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), commercialStatusInfo.str01);
        }
        String str3 = commercialStatusInfo.str02;
        if (str3 != null && !str3.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), commercialStatusInfo.str02);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseStatus((com.kwad.sdk.commercial.model.CommercialStatusInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildStatusJson((com.kwad.sdk.commercial.model.CommercialStatusInfo) jsonModel, jSONObject);
    }
}
