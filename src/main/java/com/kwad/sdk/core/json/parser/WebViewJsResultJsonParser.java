package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.model.WebViewJsResult;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class WebViewJsResultJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((WebViewJsResult) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFields((WebViewJsResult) model, json);
    }

    private static void parseFields(WebViewJsResult model, JSONObject json) {
        if (json == null) {
            return;
        }
        model.errorCode = json.optInt(StringDecoder.decode("", ""));
        model.resultCode = json.optInt(StringDecoder.decode("", ""));
        model.resultValue = json.optLong(StringDecoder.decode("", ""));
        model.resultFlag = json.optBoolean(StringDecoder.decode("", ""));
    }

    private static JSONObject writeFields(WebViewJsResult model, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (model.errorCode != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), model.errorCode);
        }
        if (model.resultCode != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), model.resultCode);
        }
        if (model.resultValue != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), model.resultValue);
        }
        if (model.resultFlag) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), model.resultFlag);
        }
        return json;
    }
}
