package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.tachikoma.model.TachikomaInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class TachikomaInfoConverter implements JsonParser2 {

private static void parseFields(TachikomaInfo tachikomaInfo, JSONObject jSONObject) {
    if (jSONObject == null) {
        return;
    }
    tachikomaInfo.value = jSONObject.optInt(StringDecoder.decode("", ""));
    tachikomaInfo.flag = jSONObject.optBoolean(StringDecoder.decode("", ""));
}

private static JSONObject buildJson(TachikomaInfo tachikomaInfo, JSONObject jSONObject) {
    if (jSONObject == null) {
        jSONObject = new JSONObject();
    }
    if (tachikomaInfo.value != 0) {
        JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), tachikomaInfo.value);
    }
    if (tachikomaInfo.flag) {
        JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), tachikomaInfo.flag);
    }
    return jSONObject;
}

@Override // com.kwad.sdk.core.JsonParser2
public final void parseJson(JsonModel jsonModel, JSONObject jSONObject2) {
    parseFields((TachikomaInfo) jsonModel, jSONObject2);
}

@Override // com.kwad.sdk.core.JsonParser2
public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
    return buildJson((TachikomaInfo) jsonModel, jSONObject);
}
}
