package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.tachikoma.model.TachikomaError;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class TachikomaErrorParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseTachikomaError((TachikomaError) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toTachikomaErrorJson((TachikomaError) jsonModel, json);
    }

    private static void parseTachikomaError(TachikomaError error, JSONObject json) {
        if (json == null) {
            return;
        }
        error.moduleName = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(error.moduleName)) {
            error.moduleName = "";
        }
        error.errorCode = json.optInt(StringDecoder.decode("", ""));
        error.errorReason = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(error.errorReason)) {
            error.errorReason = "";
        }
        error.errorType = json.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject toTachikomaErrorJson(TachikomaError error, JSONObject json) {
        JSONObject result = json == null ? new JSONObject() : json;
        String moduleName = error.moduleName;
        if (moduleName != null && !moduleName.equals("")) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), error.moduleName);
        }
        if (error.errorCode != 0) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), error.errorCode);
        }
        String errorReason = error.errorReason;
        if (errorReason != null && !errorReason.equals("")) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), error.errorReason);
        }
        if (error.errorType != 0) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), error.errorType);
        }
        return result;
    }
}
