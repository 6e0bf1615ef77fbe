package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class VisibilityJsonParser implements JsonParser2 {
    private static void parseVisibility(com.kwad.components.core.webview.jshandler.VisibilityHandler.VisibilityParams visibilityParams, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        visibilityParams.visibility = jSONObject.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject buildVisibilityJson(com.kwad.components.core.webview.jshandler.VisibilityHandler.VisibilityParams visibilityParams, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (visibilityParams.visibility != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), visibilityParams.visibility);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseVisibility((com.kwad.components.core.webview.jshandler.VisibilityHandler.VisibilityParams) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildVisibilityJson((com.kwad.components.core.webview.jshandler.VisibilityHandler.VisibilityParams) jsonModel, jSONObject);
    }
}
