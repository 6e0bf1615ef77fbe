package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class SplashPlayCardTKInfoConverter implements JsonParser2 {

private static void parseFields(AdMatrixInfo.SplashPlayCardTKInfo splashPlayCardTKInfo, JSONObject jSONObject) {
    if (jSONObject == null) {
        return;
    }
    splashPlayCardTKInfo.tkTimeout = jSONObject.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
}

private static JSONObject buildJson(AdMatrixInfo.SplashPlayCardTKInfo splashPlayCardTKInfo, JSONObject jSONObject) {
    if (jSONObject == null) {
        jSONObject = new JSONObject();
    }
    JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), splashPlayCardTKInfo.tkTimeout);
    return jSONObject;
}

@Override // com.kwad.sdk.core.JsonParser2
public final void parseJson(JsonModel jsonModel, JSONObject jSONObject2) {
    parseFields((AdMatrixInfo.SplashPlayCardTKInfo) jsonModel, jSONObject2);
}

@Override // com.kwad.sdk.core.JsonParser2
public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
    return buildJson((AdMatrixInfo.SplashPlayCardTKInfo) jsonModel, jSONObject);
}
}
