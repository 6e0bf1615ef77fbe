package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonModelParser;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class AdConfigInfoParser implements JsonModelParser {
    @Override
    public final void parseJson(JsonModel jsonmodel, JSONObject jsonobject) {
        parseJson((com.kwad.sdk.model.config.AdConfigInfo) jsonmodel, jsonobject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonmodel, JSONObject jsonobject) {
        return toJson((com.kwad.sdk.model.config.AdConfigInfo) jsonmodel, jsonobject);
    }

    private static void parseJson(com.kwad.sdk.model.config.AdConfigInfo configInfo, JSONObject jsonobject) {
        if (jsonobject == null) {
            return;
        }
        configInfo.configId = jsonobject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(configInfo.configId)) {
            configInfo.configId = "";
        }
        configInfo.configName = jsonobject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(configInfo.configName)) {
            configInfo.configName = "";
        }
        configInfo.enabled = jsonobject.optBoolean(StringDecoder.decode("", ""));
        configInfo.extra = jsonobject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(configInfo.extra)) {
            configInfo.extra = "";
        }
        configInfo.configItem = new com.kwad.sdk.model.config.AdConfigInfo.AdConfigItem();
        configInfo.configItem.parseJson(jsonobject.optJSONObject(StringDecoder.decode("", "")));
        configInfo.childConfig = new com.kwad.sdk.model.config.AdConfigInfo();
        configInfo.childConfig.parseJson(jsonobject.optJSONObject(StringDecoder.decode("", "")));
    }

    private static JSONObject toJson(com.kwad.sdk.model.config.AdConfigInfo configInfo, JSONObject jsonobject) {
        JSONObject json = jsonobject;
        if (jsonobject == null) {
            json = new JSONObject();
        }
        if (configInfo.configId != null && !configInfo.configId.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), configInfo.configId);
        }
        if (configInfo.configName != null && !configInfo.configName.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), configInfo.configName);
        }
        if (configInfo.enabled) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), configInfo.enabled);
        }
        if (configInfo.extra != null && !configInfo.extra.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), configInfo.extra);
        }
        com.kwad.sdk.utils.JsonUtils.putJsonModel(json, StringDecoder.decode("", ""), configInfo.configItem);
        com.kwad.sdk.utils.JsonUtils.putJsonModel(json, StringDecoder.decode("", ""), configInfo.childConfig);
        return json;
    }
}
