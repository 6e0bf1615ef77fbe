package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class EndCardInfoParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel json, JSONObject jsonObject) {
        AdMatrixInfo.EndCardInfo obj = (AdMatrixInfo.EndCardInfo) json;
        parseEndCardInfo(obj, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel json, JSONObject jsonObject) {
        AdMatrixInfo.EndCardInfo obj = (AdMatrixInfo.EndCardInfo) json;
        return toJsonEndCardInfo(obj, jsonObject);
    }

    private static void parseEndCardInfo(AdMatrixInfo.EndCardInfo obj, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        obj.cardShowPlayCount = jsonObject.optInt(StringDecoder.decode("", ""));
        obj.cardType = jsonObject.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject toJsonEndCardInfo(AdMatrixInfo.EndCardInfo obj, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (obj.cardShowPlayCount != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), obj.cardShowPlayCount);
        }
        if (obj.cardType != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), obj.cardType);
        }
        return jsonObject;

    }
}
