package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.StatusHandler.JsHandlerStatus;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class JsHandlerStatusJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        fromJson((JsHandlerStatus) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((JsHandlerStatus) model, json);
    }

    private static void fromJson(JsHandlerStatus handlerStatus, JSONObject json) {
        if (json == null) {
            return;
        }
        handlerStatus.status = json.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject toJson(JsHandlerStatus handlerStatus, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (handlerStatus.status != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), handlerStatus.status);
        }
        return json;
    }
}
