package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.JsHandlers;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class JsAdInfoConverter implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readFields((JsHandlers.JsAdInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((JsHandlers.JsAdInfo) jsonModel, json);
    }

    private static void readFields(JsHandlers.JsAdInfo info, JSONObject json) {
        if (json != null) {
            info.creativeId = json.optLong(StringDecoder.RKKFr("", ""), new Long(StringDecoder.RKKFr("", "")).longValue());
            info.adStyle = json.optInt(StringDecoder.RKKFr("", ""), new Integer(StringDecoder.RKKFr("", "")).intValue());
        }
    }

    private static JSONObject writeFields(JsHandlers.JsAdInfo info, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        JsonUtils.putValue(json, StringDecoder.RKKFr("", ""), info.creativeId);
        JsonUtils.putValue(json, StringDecoder.RKKFr("", ""), info.adStyle);
        return json;
    }
}
