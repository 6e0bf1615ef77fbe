package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.JsPackageHandler.JsPackageParams;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class PackageParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readFields((JsPackageParams) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((JsPackageParams) jsonModel, json);
    }

    private static void readFields(JsPackageParams jsPackageParams, JSONObject json) {
        if (json == null) {
            return;
        }
        jsPackageParams.packageName = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(jsPackageParams.packageName)) {
            jsPackageParams.packageName = "";
        }
    }

    private static JSONObject writeFields(JsPackageParams jsPackageParams, JSONObject json) {
        JSONObject result = json == null ? new JSONObject() : json;
        String packageName = jsPackageParams.packageName;
        if (packageName != null && !packageName.equals("")) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), jsPackageParams.packageName);
        }
        return result;
    }
}
