package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class EndTopToolBarInfoParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel json, JSONObject jsonObject) {
        AdStyleInfo.PlayEndInfo.EndTopToolBarInfo obj = (AdStyleInfo.PlayEndInfo.EndTopToolBarInfo) json;
        parseEndTopToolBarInfo(obj, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel json, JSONObject jsonObject) {
        AdStyleInfo.PlayEndInfo.EndTopToolBarInfo obj = (AdStyleInfo.PlayEndInfo.EndTopToolBarInfo) json;
        return toJsonEndTopToolBarInfo(obj, jsonObject);
    }

    private static void parseEndTopToolBarInfo(AdStyleInfo.PlayEndInfo.EndTopToolBarInfo obj, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        obj.callButtonDescription = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(obj.callButtonDescription)) {
            obj.callButtonDescription = "";
        }
        obj.rewardIconUrl = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(obj.rewardIconUrl)) {
            obj.rewardIconUrl = "";
        }
    }

    private static JSONObject toJsonEndTopToolBarInfo(AdStyleInfo.PlayEndInfo.EndTopToolBarInfo obj, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (obj.callButtonDescription != null && !obj.callButtonDescription.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), obj.callButtonDescription);
        }
        if (obj.rewardIconUrl != null && !obj.rewardIconUrl.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), obj.rewardIconUrl);
        }
        return jsonObject;

    }
}
