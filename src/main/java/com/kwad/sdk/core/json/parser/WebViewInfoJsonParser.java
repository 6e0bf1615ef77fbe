package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.webview.bridge.model.ViewBounds;
import com.kwad.sdk.core.webview.bridge.model.WebViewInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class WebViewInfoJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((WebViewInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((WebViewInfo) model, json);
    }

    private static void parseFields(WebViewInfo webViewInfo, JSONObject json) {
        if (json != null) {
            webViewInfo.code = json.optInt(StringDecoder.decode("", ""));
            webViewInfo.message = json.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(webViewInfo.message)) {
                webViewInfo.message = "";
            }
            webViewInfo.bounds = new ViewBounds();
            webViewInfo.bounds.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
        }
    }

    private static JSONObject toJson(WebViewInfo webViewInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (webViewInfo.code != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), webViewInfo.code);
        }
        String message = webViewInfo.message;
        if (message != null && !message.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), webViewInfo.message);
        }
        JsonUtils.putJsonModel(json, StringDecoder.decode("", ""), webViewInfo.bounds);
        return json;
    }
}
