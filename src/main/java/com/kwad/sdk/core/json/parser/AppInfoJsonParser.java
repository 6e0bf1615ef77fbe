package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.webview.d.WebViewJsBridge;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class AppInfoJsonParser implements JsonParser2 {
    private static void parseAppInfo(WebViewJsBridge.AppInfoParams appInfoParams, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        appInfoParams.str01 = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(appInfoParams.str01)) {
            appInfoParams.str01 = "";
        }
        appInfoParams.int01 = jSONObject.optInt(StringDecoder.decode("", ""));
        appInfoParams.str02 = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(appInfoParams.str02)) {
            appInfoParams.str02 = "";
        }
        appInfoParams.str03 = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(appInfoParams.str03)) {
            appInfoParams.str03 = "";
        }
        appInfoParams.int02 = jSONObject.optInt(StringDecoder.decode("", ""));
        appInfoParams.sdkType = jSONObject.optInt(StringDecoder.decode("", ""));
        appInfoParams.appVersion = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(appInfoParams.appVersion)) {
            appInfoParams.appVersion = "";
        }
        appInfoParams.appName = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(appInfoParams.appName)) {
            appInfoParams.appName = "";
        }
        appInfoParams.appId = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(appInfoParams.appId)) {
            appInfoParams.appId = "";
        }
        appInfoParams.str04 = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(appInfoParams.str04)) {
            appInfoParams.str04 = "";
        }
        appInfoParams.str05 = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(appInfoParams.str05)) {
            appInfoParams.str05 = "";
        }
        appInfoParams.str06 = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(appInfoParams.str06)) {
            appInfoParams.str06 = "";
        }
        appInfoParams.str07 = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(appInfoParams.str07)) {
            appInfoParams.str07 = "";
        }
        appInfoParams.str08 = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(appInfoParams.str08)) {
            appInfoParams.str08 = "";
        }
        appInfoParams.model = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(appInfoParams.model)) {
            appInfoParams.model = "";
        }
        appInfoParams.str09 = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(appInfoParams.str09)) {
            appInfoParams.str09 = "";
        }
        appInfoParams.int03 = jSONObject.optInt(StringDecoder.decode("", ""));
        appInfoParams.str10 = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(appInfoParams.str10)) {
            appInfoParams.str10 = "";
        }
        appInfoParams.int04 = jSONObject.optInt(StringDecoder.decode("", ""));
        appInfoParams.str11 = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(appInfoParams.str11)) {
            appInfoParams.str11 = "";
        }
        appInfoParams.str12 = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(appInfoParams.str12)) {
            appInfoParams.str12 = "";
        }
        appInfoParams.str13 = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(appInfoParams.str13)) {
            appInfoParams.str13 = "";
        }
        appInfoParams.bool01 = jSONObject.optBoolean(StringDecoder.decode("", ""));
        appInfoParams.int05 = jSONObject.optInt(StringDecoder.decode("", ""));
        appInfoParams.int06 = jSONObject.optInt(StringDecoder.decode("", ""));
        appInfoParams.str14 = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(appInfoParams.str14)) {
            appInfoParams.str14 = "";
        }
        appInfoParams.str15 = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(appInfoParams.str15)) {
            appInfoParams.str15 = "";
        }
        appInfoParams.str16 = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(appInfoParams.str16)) {
            appInfoParams.str16 = "";
        }
        appInfoParams.str17 = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(appInfoParams.str17)) {
            appInfoParams.str17 = "";
        }
        appInfoParams.int07 = jSONObject.optInt(StringDecoder.decode("", ""));
        appInfoParams.int08 = jSONObject.optInt(StringDecoder.decode("", ""));
        appInfoParams.str18 = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(appInfoParams.str18)) {
            appInfoParams.str18 = "";
        }
    }

    private static JSONObject buildAppInfoJson(WebViewJsBridge.AppInfoParams appInfoParams, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        String str = appInfoParams.str01;
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), appInfoParams.str01);
        }
        if (appInfoParams.int01 != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), appInfoParams.int01);
        }
        String str2 = appInfoParams.str02;
        if (str2 != null && !str2.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), appInfoParams.str02);
        }
        String str3 = appInfoParams.str03;
        if (str3 != null && !str3.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), appInfoParams.str03);
        }
        if (appInfoParams.int02 != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), appInfoParams.int02);
        }
        if (appInfoParams.sdkType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), appInfoParams.sdkType);
        }
        String str4 = appInfoParams.appVersion;
        if (str4 != null && !str4.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), appInfoParams.appVersion);
        }
        String str5 = appInfoParams.appName;
        if (str5 != null && !str5.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), appInfoParams.appName);
        }
        String str6 = appInfoParams.appId;
        if (str6 != null && !str6.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), appInfoParams.appId);
        }
        String str7 = appInfoParams.str04;
        if (str7 != null && !str7.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), appInfoParams.str04);
        }
        String str8 = appInfoParams.str05;
        if (str8 != null && !str8.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), appInfoParams.str05);
        }
        String str9 = appInfoParams.str06;
        if (str9 != null && !str9.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), appInfoParams.str06);
        }
        String str10 = appInfoParams.str07;
        if (str10 != null && !str10.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), appInfoParams.str07);
        }
        String str11 = appInfoParams.str08;
        if (str11 != null && !str11.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), appInfoParams.str08);
        }
        String str12 = appInfoParams.model;
        if (str12 != null && !str12.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), appInfoParams.model);
        }
        String str13 = appInfoParams.str09;
        if (str13 != null && !str13.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), appInfoParams.str09);
        }
        if (appInfoParams.int03 != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), appInfoParams.int03);
        }
        String str14 = appInfoParams.str10;
        if (str14 != null && !str14.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), appInfoParams.str10);
        }
        if (appInfoParams.int04 != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), appInfoParams.int04);
        }
        String str15 = appInfoParams.str11;
        if (str15 != null && !str15.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), appInfoParams.str11);
        }
        String str16 = appInfoParams.str12;
        if (str16 != null && !str16.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), appInfoParams.str12);
        }
        String str17 = appInfoParams.str13;
        if (str17 != null && !str17.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), appInfoParams.str13);
        }
        if (appInfoParams.bool01) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), appInfoParams.bool01);
        }
        if (appInfoParams.int05 != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), appInfoParams.int05);
        }
        if (appInfoParams.int06 != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), appInfoParams.int06);
        }
        String str18 = appInfoParams.str14;
        if (str18 != null && !str18.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), appInfoParams.str14);
        }
        String str19 = appInfoParams.str15;
        if (str19 != null && !str19.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), appInfoParams.str15);
        }
        String str20 = appInfoParams.str16;
        if (str20 != null && !str20.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), appInfoParams.str16);
        }
        String str21 = appInfoParams.str17;
        if (str21 != null && !str21.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), appInfoParams.str17);
        }
        if (appInfoParams.int07 != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), appInfoParams.int07);
        }
        if (appInfoParams.int08 != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), appInfoParams.int08);
        }
        String str22 = appInfoParams.str18;
        if (str22 != null && !str22.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), appInfoParams.str18);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseAppInfo((WebViewJsBridge.AppInfoParams) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildAppInfoJson((WebViewJsBridge.AppInfoParams) jsonModel, jSONObject);
    }
}
