package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.commercial.model.CommercialEventInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class CommercialInfoJsonParser4 implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        fillFromJson((CommercialEventInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return fillJson((CommercialEventInfo) jsonModel, jSONObject);
    }

    private static void fillFromJson(CommercialEventInfo commercialEventInfo, JSONObject jSONObject) {
        if (jSONObject != null) {
            // optString yields the text "null" for JSON nulls; store those as empty
            commercialEventInfo.primaryValue = jSONObject.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(commercialEventInfo.primaryValue)) {
                commercialEventInfo.primaryValue = "";
            }
            commercialEventInfo.secondaryValue = jSONObject.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(commercialEventInfo.secondaryValue)) {
                commercialEventInfo.secondaryValue = "";
            }
        }
    }

    private static JSONObject fillJson(CommercialEventInfo commercialEventInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (commercialEventInfo.primaryValue != null && !commercialEventInfo.primaryValue.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), commercialEventInfo.primaryValue);
        }
        if (!(commercialEventInfo.secondaryValue == null || commercialEventInfo.secondaryValue.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), commercialEventInfo.secondaryValue);
        }
        return jSONObject;
    }
}
