package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class AdvertiserInfoJsonParser implements JsonParser2 {

    @Override
    public final void parseJson(JsonModel json, JSONObject jsonobject) {
        parseFields((com.kwad.sdk.core.response.model.AdInfo.AdvertiserInfo) json, jsonobject);
    }

    private static void parseFields(com.kwad.sdk.core.response.model.AdInfo.AdvertiserInfo advertiserinfo, JSONObject jsonobject) {
        if (jsonobject == null) {
            return;
        }
        advertiserinfo.userId = jsonobject.optLong(StringDecoder.decode("", ""));
        advertiserinfo.userName = jsonobject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(advertiserinfo.userName)) {
            advertiserinfo.userName = "";
        }
        advertiserinfo.rawUserName = jsonobject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(advertiserinfo.rawUserName)) {
            advertiserinfo.rawUserName = "";
        }
        advertiserinfo.userGender = jsonobject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(advertiserinfo.userGender)) {
            advertiserinfo.userGender = "";
        }
        advertiserinfo.portraitUrl = jsonobject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(advertiserinfo.portraitUrl)) {
            advertiserinfo.portraitUrl = "";
        }
        advertiserinfo.adAuthorText = jsonobject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(advertiserinfo.adAuthorText)) {
            advertiserinfo.adAuthorText = "";
        }
        advertiserinfo.authorIconGuide = jsonobject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(advertiserinfo.authorIconGuide)) {
            advertiserinfo.authorIconGuide = "";
        }
        advertiserinfo.followed = jsonobject.optBoolean(StringDecoder.decode("", ""));
        advertiserinfo.fansCount = jsonobject.optInt(StringDecoder.decode("", ""));
        advertiserinfo.brief = jsonobject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(advertiserinfo.brief)) {
            advertiserinfo.brief = "";
        }
    }

    @Override
    public final JSONObject toJson(JsonModel json, JSONObject jsonobject) {
        return buildFields((com.kwad.sdk.core.response.model.AdInfo.AdvertiserInfo) json, jsonobject);
    }

    private static JSONObject buildFields(com.kwad.sdk.core.response.model.AdInfo.AdvertiserInfo advertiserinfo, JSONObject jsonobject) {
        if (jsonobject == null) {
            jsonobject = new JSONObject();
        }
        if (advertiserinfo.userId != 0L) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonobject, StringDecoder.decode("", ""), advertiserinfo.userId);
        }
        if (advertiserinfo.userName != null && !advertiserinfo.userName.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonobject, StringDecoder.decode("", ""), advertiserinfo.userName);
        }
        if (advertiserinfo.rawUserName != null && !advertiserinfo.rawUserName.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonobject, StringDecoder.decode("", ""), advertiserinfo.rawUserName);
        }
        if (advertiserinfo.userGender != null && !advertiserinfo.userGender.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonobject, StringDecoder.decode("", ""), advertiserinfo.userGender);
        }
        if (advertiserinfo.portraitUrl != null && !advertiserinfo.portraitUrl.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonobject, StringDecoder.decode("", ""), advertiserinfo.portraitUrl);
        }
        if (advertiserinfo.adAuthorText != null && !advertiserinfo.adAuthorText.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonobject, StringDecoder.decode("", ""), advertiserinfo.adAuthorText);
        }
        if (advertiserinfo.authorIconGuide != null && !advertiserinfo.authorIconGuide.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonobject, StringDecoder.decode("", ""), advertiserinfo.authorIconGuide);
        }
        if (advertiserinfo.followed) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonobject, StringDecoder.decode("", ""), advertiserinfo.followed);
        }
        if (advertiserinfo.fansCount != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonobject, StringDecoder.decode("", ""), advertiserinfo.fansCount);
        }
        if (advertiserinfo.brief != null && !advertiserinfo.brief.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonobject, StringDecoder.decode("", ""), advertiserinfo.brief);
        }
        return jsonobject;
    }
}
