package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.model.JsInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class JsInfoJsonParser implements JsonParser2 {

    @Override
    public final void parseJson(JsonModel jsInfo, JSONObject jsonObject) {
        readFields((JsInfo) jsInfo, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsInfo, JSONObject jsonObject) {
        return writeFields((JsInfo) jsInfo, jsonObject);
    }

    private static void readFields(JsInfo jsInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        jsInfo.functionName =
                jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(jsInfo.functionName)) {
            jsInfo.functionName = "";
        }
        jsInfo.callbackId =
                jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(jsInfo.callbackId)) {
            jsInfo.callbackId = "";
        }
        jsInfo.params =
                jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(jsInfo.params)) {
            jsInfo.params = "";
        }
    }

    private static JSONObject writeFields(JsInfo jsInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (jsInfo.functionName != null &&
                !jsInfo.functionName.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""),
                    jsInfo.functionName);
        }
        if (jsInfo.callbackId != null &&
                !jsInfo.callbackId.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""),
                    jsInfo.callbackId);
        }
        if (jsInfo.params != null &&
                !jsInfo.params.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""),
                    jsInfo.params);
        }
        return jsonObject;
    }
}
