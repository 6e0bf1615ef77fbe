package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class CommercialInfoJsonParser implements JsonParser2 {

    @Override
    public final void parseJson(JsonModel json, JSONObject jsonobject) {
        parseFields((com.kwad.sdk.commercial.model.CommercialInfo) json, jsonobject);
    }

    private static void parseFields(com.kwad.sdk.commercial.model.CommercialInfo commercialinfo, JSONObject jsonobject) {
        if (jsonobject == null) {
            return;
        }
        commercialinfo.status = jsonobject.optInt(StringDecoder.decode("", ""));
        commercialinfo.code = jsonobject.optInt(StringDecoder.decode("", ""));
        commercialinfo.message = jsonobject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(commercialinfo.message)) {
            commercialinfo.message = "";
        }
        commercialinfo.detail = jsonobject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(commercialinfo.detail)) {
            commercialinfo.detail = "";
        }
        commercialinfo.subCode = jsonobject.optInt(StringDecoder.decode("", ""));
    }

    @Override
    public final JSONObject toJson(JsonModel json, JSONObject jsonobject) {
        return buildFields((com.kwad.sdk.commercial.model.CommercialInfo) json, jsonobject);
    }

    private static JSONObject buildFields(com.kwad.sdk.commercial.model.CommercialInfo commercialinfo, JSONObject jsonobject) {
        if (jsonobject == null) {
            jsonobject = new JSONObject();
        }
        if (commercialinfo.status != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonobject, StringDecoder.decode("", ""), commercialinfo.status);
        }
        if (commercialinfo.code != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonobject, StringDecoder.decode("", ""), commercialinfo.code);
        }
        if (commercialinfo.message != null && !commercialinfo.message.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonobject, StringDecoder.decode("", ""), commercialinfo.message);
        }
        if (commercialinfo.detail != null && !commercialinfo.detail.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonobject, StringDecoder.decode("", ""), commercialinfo.detail);
        }
        if (commercialinfo.subCode != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonobject, StringDecoder.decode("", ""), commercialinfo.subCode);
        }
        return jsonobject;
    }
}
