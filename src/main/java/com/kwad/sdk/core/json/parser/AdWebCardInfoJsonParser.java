package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class AdWebCardInfoJsonParser implements JsonParser2 {

    @Override
    public final void parseJson(JsonModel json, JSONObject jsonobject) {
        parseFields((com.kwad.sdk.core.response.model.AdStyleInfo.PlayEndInfo.AdWebCardInfo) json, jsonobject);
    }

    private static void parseFields(com.kwad.sdk.core.response.model.AdStyleInfo.PlayEndInfo.AdWebCardInfo adwebcardinfo, JSONObject jsonobject) {
        if (jsonobject == null) {
            return;
        }
        adwebcardinfo.typeLandscape = jsonobject.optLong(StringDecoder.decode("", ""));
        adwebcardinfo.typePortrait = jsonobject.optLong(StringDecoder.decode("", ""));
        adwebcardinfo.cardUrl = jsonobject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(adwebcardinfo.cardUrl)) {
            adwebcardinfo.cardUrl = "";
        }
        adwebcardinfo.cardData = jsonobject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(adwebcardinfo.cardData)) {
            adwebcardinfo.cardData = "";
        }
        adwebcardinfo.cardShowPlayCount = jsonobject.optInt(StringDecoder.decode("", ""));
        adwebcardinfo.cardShowTime = jsonobject.optLong(StringDecoder.decode("", ""));
        adwebcardinfo.cardDelayTime = jsonobject.optLong(StringDecoder.decode("", ""));
    }

    @Override
    public final JSONObject toJson(JsonModel json, JSONObject jsonobject) {
        return buildFields((com.kwad.sdk.core.response.model.AdStyleInfo.PlayEndInfo.AdWebCardInfo) json, jsonobject);
    }

    private static JSONObject buildFields(com.kwad.sdk.core.response.model.AdStyleInfo.PlayEndInfo.AdWebCardInfo adwebcardinfo, JSONObject jsonobject) {
        if (jsonobject == null) {
            jsonobject = new JSONObject();
        }
        if (adwebcardinfo.typeLandscape != 0L) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonobject, StringDecoder.decode("", ""), adwebcardinfo.typeLandscape);
        }
        if (adwebcardinfo.typePortrait != 0L) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonobject, StringDecoder.decode("", ""), adwebcardinfo.typePortrait);
        }
        if (adwebcardinfo.cardUrl != null && !adwebcardinfo.cardUrl.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonobject, StringDecoder.decode("", ""), adwebcardinfo.cardUrl);
        }
        if (adwebcardinfo.cardData != null && !adwebcardinfo.cardData.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonobject, StringDecoder.decode("", ""), adwebcardinfo.cardData);
        }
        if (adwebcardinfo.cardShowPlayCount != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonobject, StringDecoder.decode("", ""), adwebcardinfo.cardShowPlayCount);
        }
        if (adwebcardinfo.cardShowTime != 0L) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonobject, StringDecoder.decode("", ""), adwebcardinfo.cardShowTime);
        }
        if (adwebcardinfo.cardDelayTime != 0L) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonobject, StringDecoder.decode("", ""), adwebcardinfo.cardDelayTime);
        }
        return jsonobject;
    }
}
