package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.info.model.ClientInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class ClientInfoJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel clientInfo, JSONObject jsonObject) {
        readJson((ClientInfo) clientInfo, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel clientInfo, JSONObject jsonObject) {
        JSONObject writeJson = writeJson((ClientInfo) clientInfo, jsonObject);
        return writeJson;
    }

    private static void readJson(ClientInfo clientInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        clientInfo.clientType = jsonObject.optInt(StringDecoder.decode("", ""));
        clientInfo.clientId = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(clientInfo.clientId)) {
            clientInfo.clientId = "";
        }
        clientInfo.appName = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(clientInfo.appName)) {
            clientInfo.appName = "";
        }
        clientInfo.appVersion = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(clientInfo.appVersion)) {
            clientInfo.appVersion = "";
        }
        clientInfo.appBuild = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(clientInfo.appBuild)) {
            clientInfo.appBuild = "";
        }
        clientInfo.systemVersion = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(clientInfo.systemVersion)) {
            clientInfo.systemVersion = "";
        }
    }

    private static JSONObject writeJson(ClientInfo clientInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (clientInfo.clientType != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), clientInfo.clientType);
        }
        if (!(clientInfo.clientId == null || clientInfo.clientId.equals(""))) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), clientInfo.clientId);
        }
        if (!(clientInfo.appName == null || clientInfo.appName.equals(""))) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), clientInfo.appName);
        }
        if (!(clientInfo.appVersion == null || clientInfo.appVersion.equals(""))) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), clientInfo.appVersion);
        }
        if (!(clientInfo.appBuild == null || clientInfo.appBuild.equals(""))) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), clientInfo.appBuild);
        }
        if (!(clientInfo.systemVersion == null || clientInfo.systemVersion.equals(""))) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), clientInfo.systemVersion);
        }
        return jsonObject;
    }
}
