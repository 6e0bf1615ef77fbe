package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonModelParser;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class ActionInfoParser implements JsonModelParser {
    @Override
    public final void parseJson(JsonModel jsonmodel, JSONObject jsonobject) {
        parseJson((com.kwad.sdk.model.action.ActionInfo) jsonmodel, jsonobject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonmodel, JSONObject jsonobject) {
        return toJson((com.kwad.sdk.model.action.ActionInfo) jsonmodel, jsonobject);
    }

    private static void parseJson(com.kwad.sdk.model.action.ActionInfo action, JSONObject jsonobject) {
        if (jsonobject == null) {
            return;
        }
        action.actionType = jsonobject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(action.actionType)) {
            action.actionType = "";
        }
        action.actionData = jsonobject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(action.actionData)) {
            action.actionData = "";
        }
    }

    private static JSONObject toJson(com.kwad.sdk.model.action.ActionInfo action, JSONObject jsonobject) {
        JSONObject json = jsonobject;
        if (jsonobject == null) {
            json = new JSONObject();
        }
        if (action.actionType != null && !action.actionType.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), action.actionType);
        }
        if (action.actionData != null && !action.actionData.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), action.actionData);
        }
        return json;
    }
}
