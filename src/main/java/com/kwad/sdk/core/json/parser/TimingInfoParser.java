package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonModelParser;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class TimingInfoParser implements JsonModelParser {
    @Override
    public final void parseJson(JsonModel jsonmodel, JSONObject jsonobject) {
        parseJson((com.kwad.components.core.webview.jshandler.AppDownloadHandler.TimingInfo) jsonmodel, jsonobject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonmodel, JSONObject jsonobject) {
        return toJson((com.kwad.components.core.webview.jshandler.AppDownloadHandler.TimingInfo) jsonmodel, jsonobject);
    }

    private static void parseJson(com.kwad.components.core.webview.jshandler.AppDownloadHandler.TimingInfo timing, JSONObject jsonobject) {
        if (jsonobject == null) {
            return;
        }
        timing.duration = jsonobject.optDouble(StringDecoder.decode("", ""));
        timing.status = jsonobject.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject toJson(com.kwad.components.core.webview.jshandler.AppDownloadHandler.TimingInfo timing, JSONObject jsonobject) {
        JSONObject json = jsonobject;
        if (jsonobject == null) {
            json = new JSONObject();
        }
        if (timing.duration != 0.0D) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), timing.duration);
        }
        if (timing.status != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), timing.status);
        }
        return json;
    }
}
