package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class WebViewPageJsonParser implements JsonParser2 {
    private static void parseWebViewPage(com.kwad.sdk.core.webview.page.params.WebViewPageParams webViewPageParams, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        webViewPageParams.str01 = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(webViewPageParams.str01)) {
            webViewPageParams.str01 = "";
        }
        webViewPageParams.str02 = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(webViewPageParams.str02)) {
            webViewPageParams.str02 = "";
        }
        webViewPageParams.str03 = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(webViewPageParams.str03)) {
            webViewPageParams.str03 = "";
        }
        webViewPageParams.str04 = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(webViewPageParams.str04)) {
            webViewPageParams.str04 = "";
        }
    }

    private static JSONObject buildWebViewPageJson(com.kwad.sdk.core.webview.page.params.WebViewPageParams webViewPageParams, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        String str = webViewPageParams.str01;
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), webViewPageParams.str01);
        }
        String str2 = webViewPageParams.str02;
        if (str2 != null && !str2.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), webViewPageParams.str02);
        }
        String str3 = webViewPageParams.str03;
        if (str3 != null && !str3.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), webViewPageParams.str03);
        }
        String str4 = webViewPageParams.str04;
        if (str4 != null && !str4.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), webViewPageParams.str04);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseWebViewPage((com.kwad.sdk.core.webview.page.params.WebViewPageParams) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildWebViewPageJson((com.kwad.sdk.core.webview.page.params.WebViewPageParams) jsonModel, jSONObject);
    }
}
