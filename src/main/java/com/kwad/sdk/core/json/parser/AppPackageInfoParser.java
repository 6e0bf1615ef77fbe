package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonModelParser;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class AppPackageInfoParser implements JsonModelParser {
    @Override
    public final void parseJson(JsonModel jsonmodel, JSONObject jsonobject) {
        parseJson((com.kwad.components.core.webview.jshandler.AppDownloadHandler.AppPackageInfo) jsonmodel, jsonobject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonmodel, JSONObject jsonobject) {
        return toJson((com.kwad.components.core.webview.jshandler.AppDownloadHandler.AppPackageInfo) jsonmodel, jsonobject);
    }

    private static void parseJson(com.kwad.components.core.webview.jshandler.AppDownloadHandler.AppPackageInfo appInfo, JSONObject jsonobject) {
        if (jsonobject == null) {
            return;
        }
        appInfo.appName = jsonobject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(appInfo.appName)) {
            appInfo.appName = "";
        }
        appInfo.pkgName = jsonobject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(appInfo.pkgName)) {
            appInfo.pkgName = "";
        }
        appInfo.version = jsonobject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(appInfo.version)) {
            appInfo.version = "";
        }
        appInfo.versionCode = jsonobject.optInt(StringDecoder.decode("", ""));
        appInfo.packageSize = jsonobject.optLong(StringDecoder.decode("", ""));
        appInfo.md5 = jsonobject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(appInfo.md5)) {
            appInfo.md5 = "";
        }
        appInfo.url = jsonobject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(appInfo.url)) {
            appInfo.url = "";
        }
        appInfo.icon = jsonobject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(appInfo.icon)) {
            appInfo.icon = "";
        }
        appInfo.extraInfo = jsonobject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(appInfo.extraInfo)) {
            appInfo.extraInfo = "";
        }
    }

    private static JSONObject toJson(com.kwad.components.core.webview.jshandler.AppDownloadHandler.AppPackageInfo appInfo, JSONObject jsonobject) {
        JSONObject json = jsonobject;
        if (jsonobject == null) {
            json = new JSONObject();
        }
        if (appInfo.appName != null && !appInfo.appName.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), appInfo.appName);
        }
        if (appInfo.pkgName != null && !appInfo.pkgName.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), appInfo.pkgName);
        }
        if (appInfo.version != null && !appInfo.version.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), appInfo.version);
        }
        if (appInfo.versionCode != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), appInfo.versionCode);
        }
        if (appInfo.packageSize != 0L) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), appInfo.packageSize);
        }
        if (appInfo.md5 != null && !appInfo.md5.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), appInfo.md5);
        }
        if (appInfo.url != null && !appInfo.url.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), appInfo.url);
        }
        if (appInfo.icon != null && !appInfo.icon.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), appInfo.icon);
        }
        if (appInfo.extraInfo != null && !appInfo.extraInfo.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), appInfo.extraInfo);
        }
        return json;
    }
}
