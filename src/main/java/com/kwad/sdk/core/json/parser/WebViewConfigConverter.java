package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.webview.bridge.model.WebViewConfig;
import com.kwad.sdk.core.webview.bridge.model.WebViewInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class WebViewConfigConverter implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        fillWebViewConfig((WebViewConfig) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return webViewConfigToJson((WebViewConfig) jsonModel, jsonObject);
    }

    private static void fillWebViewConfig(WebViewConfig webViewConfig, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        webViewConfig.isEnable = jsonObject.optBoolean(StringDecoder.decode("", ""));
        webViewConfig.loadType = jsonObject.optInt(StringDecoder.decode("", ""));
        webViewConfig.status = jsonObject.optInt(StringDecoder.decode("", ""));
        webViewConfig.webViewType = jsonObject.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
        webViewConfig.webViewInfo = new WebViewInfo();
        webViewConfig.webViewInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("", "")));
        webViewConfig.isPreload = jsonObject.optBoolean(StringDecoder.decode("", ""), new Boolean(StringDecoder.decode("", "")).booleanValue());
        webViewConfig.creativeId = jsonObject.optLong(StringDecoder.decode("", ""), new Long(StringDecoder.decode("", "")).longValue());
        webViewConfig.url = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(webViewConfig.url)) {
            webViewConfig.url = "";
        }
        webViewConfig.closeType = jsonObject.optInt(StringDecoder.decode("", ""));
        webViewConfig.adStyle = jsonObject.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
        webViewConfig.isLandscape = jsonObject.optBoolean(StringDecoder.decode("", ""));
        webViewConfig.isFullScreen = jsonObject.optBoolean(StringDecoder.decode("", ""));
    }

    private static JSONObject webViewConfigToJson(WebViewConfig webViewConfig, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (webViewConfig.isEnable) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), webViewConfig.isEnable);
        }
        if (webViewConfig.loadType != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), webViewConfig.loadType);
        }
        if (webViewConfig.status != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), webViewConfig.status);
        }
        JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), webViewConfig.webViewType);
        JsonUtils.putJsonModel(jsonObject, StringDecoder.decode("", ""), webViewConfig.webViewInfo);
        JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), webViewConfig.isPreload);
        JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), webViewConfig.creativeId);
        if (!(webViewConfig.url == null || webViewConfig.url.equals(""))) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), webViewConfig.url);
        }
        if (webViewConfig.closeType != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), webViewConfig.closeType);
        }
        JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), webViewConfig.adStyle);
        if (webViewConfig.isLandscape) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), webViewConfig.isLandscape);
        }
        if (webViewConfig.isFullScreen) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), webViewConfig.isFullScreen);
        }
        return jsonObject;
    }
}
