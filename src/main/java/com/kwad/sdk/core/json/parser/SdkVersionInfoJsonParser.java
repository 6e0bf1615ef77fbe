package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.info.model.SdkVersionInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class SdkVersionInfoJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel sdkVersionInfo, JSONObject jsonObject) {
        readJson((SdkVersionInfo) sdkVersionInfo, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel sdkVersionInfo, JSONObject jsonObject) {
        JSONObject writeJson = writeJson((SdkVersionInfo) sdkVersionInfo, jsonObject);
        return writeJson;
    }

    private static void readJson(SdkVersionInfo sdkVersionInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        sdkVersionInfo.sdkType = jsonObject.optInt(StringDecoder.decode("", ""));
        sdkVersionInfo.sdkVersion = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(sdkVersionInfo.sdkVersion)) {
            sdkVersionInfo.sdkVersion = "";
        }
        sdkVersionInfo.sdkApiVersion = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(sdkVersionInfo.sdkApiVersion)) {
            sdkVersionInfo.sdkApiVersion = "";
        }
    }

    private static JSONObject writeJson(SdkVersionInfo sdkVersionInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (sdkVersionInfo.sdkType != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), sdkVersionInfo.sdkType);
        }
        if (!(sdkVersionInfo.sdkVersion == null || sdkVersionInfo.sdkVersion.equals(""))) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), sdkVersionInfo.sdkVersion);
        }
        if (!(sdkVersionInfo.sdkApiVersion == null || sdkVersionInfo.sdkApiVersion.equals(""))) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), sdkVersionInfo.sdkApiVersion);
        }
        return jsonObject;
    }
}
