package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.StringDecoder;

public final class ExtraDisplayInfoParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel json, JSONObject jsonObject) {
        AdStyleInfo.ExtraDisplayInfo obj = (AdStyleInfo.ExtraDisplayInfo) json;
        parseExtraDisplayInfo(obj, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel json, JSONObject jsonObject) {
        AdStyleInfo.ExtraDisplayInfo obj = (AdStyleInfo.ExtraDisplayInfo) json;
        return toJsonExtraDisplayInfo(obj, jsonObject);
    }

    private static void parseExtraDisplayInfo(AdStyleInfo.ExtraDisplayInfo obj, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        obj.exposeTagInfoList = new ArrayList<>();
        JSONArray jsonArrayexposeTagInfoList = jsonObject.optJSONArray(StringDecoder.decode("", ""));
        if (jsonArrayexposeTagInfoList != null) {
            for (int i = 0; i < jsonArrayexposeTagInfoList.length(); i++) {
                AdStyleInfo.ExposeTagInfo exposeTagInfoListItem = new AdStyleInfo.ExposeTagInfo();
                exposeTagInfoListItem.parseJson(jsonArrayexposeTagInfoList.optJSONObject(i));
                obj.exposeTagInfoList.add(exposeTagInfoListItem);
            }
        }
    }

    private static JSONObject toJsonExtraDisplayInfo(AdStyleInfo.ExtraDisplayInfo obj, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), obj.exposeTagInfoList);
        return jsonObject;

    }
}
