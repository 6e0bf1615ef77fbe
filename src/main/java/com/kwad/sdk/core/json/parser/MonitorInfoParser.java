package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.crash.online.monitor.model.CrashMonitorItem;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class MonitorInfoParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel json, JSONObject jsonObject) {
        CrashMonitorItem obj = (CrashMonitorItem) json;
        parseMonitorInfo(obj, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel json, JSONObject jsonObject) {
        CrashMonitorItem obj = (CrashMonitorItem) json;
        return toJsonMonitorInfo(obj, jsonObject);
    }

    private static void parseMonitorInfo(CrashMonitorItem obj, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        obj.appId = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(obj.appId)) {
            obj.appId = "";
        }
        obj.appName = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(obj.appName)) {
            obj.appName = "";
        }
        obj.appVersion = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(obj.appVersion)) {
            obj.appVersion = "";
        }
        obj.packageName = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(obj.packageName)) {
            obj.packageName = "";
        }
        obj.sdkVersion = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(obj.sdkVersion)) {
            obj.sdkVersion = "";
        }
        obj.deviceId = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(obj.deviceId)) {
            obj.deviceId = "";
        }
        obj.processName = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(obj.processName)) {
            obj.processName = "";
        }
    }

    private static JSONObject toJsonMonitorInfo(CrashMonitorItem obj, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (obj.appId != null && !obj.appId.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), obj.appId);
        }
        if (obj.appName != null && !obj.appName.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), obj.appName);
        }
        if (obj.appVersion != null && !obj.appVersion.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), obj.appVersion);
        }
        if (obj.packageName != null && !obj.packageName.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), obj.packageName);
        }
        if (obj.sdkVersion != null && !obj.sdkVersion.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), obj.sdkVersion);
        }
        if (obj.deviceId != null && !obj.deviceId.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), obj.deviceId);
        }
        if (obj.processName != null && !obj.processName.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), obj.processName);
        }
        return jsonObject;

    }
}
