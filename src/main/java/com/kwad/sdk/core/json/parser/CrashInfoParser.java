package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.crash.model.CrashInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class CrashInfoParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel json, JSONObject jsonObject) {
        CrashInfo obj = (CrashInfo) json;
        parseCrashInfo(obj, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel json, JSONObject jsonObject) {
        CrashInfo obj = (CrashInfo) json;
        return toJsonCrashInfo(obj, jsonObject);
    }

    private static void parseCrashInfo(CrashInfo obj, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        obj.errorCode = jsonObject.optInt(StringDecoder.decode("", ""));
        obj.errorMessage = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(obj.errorMessage)) {
            obj.errorMessage = "";
        }
        obj.sdkType = jsonObject.optInt(StringDecoder.decode("", ""));
        obj.stackTrace = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(obj.stackTrace)) {
            obj.stackTrace = "";
        }
        obj.exceptionName = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(obj.exceptionName)) {
            obj.exceptionName = "";
        }
        obj.version = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(obj.version)) {
            obj.version = "";
        }
        obj.threadName = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(obj.threadName)) {
            obj.threadName = "";
        }
        obj.processName = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(obj.processName)) {
            obj.processName = "";
        }
    }

    private static JSONObject toJsonCrashInfo(CrashInfo obj, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (obj.errorCode != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), obj.errorCode);
        }
        if (obj.errorMessage != null && !obj.errorMessage.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), obj.errorMessage);
        }
        if (obj.sdkType != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), obj.sdkType);
        }
        if (obj.stackTrace != null && !obj.stackTrace.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), obj.stackTrace);
        }
        if (obj.exceptionName != null && !obj.exceptionName.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), obj.exceptionName);
        }
        if (obj.version != null && !obj.version.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), obj.version);
        }
        if (obj.threadName != null && !obj.threadName.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), obj.threadName);
        }
        if (obj.processName != null && !obj.processName.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), obj.processName);
        }
        return jsonObject;

    }
}
