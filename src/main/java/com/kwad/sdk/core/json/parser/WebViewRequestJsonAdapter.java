package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.webview.d.b_2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class WebViewRequestJsonAdapter implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseWebViewRequest((b_2.a) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildWebViewRequest((b_2.a) jsonModel, jSONObject);
    }

    private static void parseWebViewRequest(b_2.a getDataParams, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // A JSON null read as a string becomes "null"; each such value is stored as empty
        getDataParams.url = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(getDataParams.url)) {
            getDataParams.url = "";
        }
        getDataParams.method = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(getDataParams.method)) {
            getDataParams.method = "";
        }
        getDataParams.params = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(getDataParams.params)) {
            getDataParams.params = "";
        }
    }

    private static JSONObject buildWebViewRequest(b_2.a getDataParams, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        String str = getDataParams.url;
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), getDataParams.url);
        }
        String str2 = getDataParams.method;
        if (str2 != null && !str2.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), getDataParams.method);
        }
        String str3 = getDataParams.params;
        if (str3 != null && !str3.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), getDataParams.params);
        }
        return jSONObject;
    }
}
