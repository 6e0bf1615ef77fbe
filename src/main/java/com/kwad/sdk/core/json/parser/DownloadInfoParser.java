package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonModelParser;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class DownloadInfoParser implements JsonModelParser {
    @Override
    public final void parseJson(JsonModel jsonmodel, JSONObject jsonobject) {
        parseJson((com.kwad.sdk.commercial.download.DownloadInfo) jsonmodel, jsonobject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonmodel, JSONObject jsonobject) {
        return toJson((com.kwad.sdk.commercial.download.DownloadInfo) jsonmodel, jsonobject);
    }

    private static void parseJson(com.kwad.sdk.commercial.download.DownloadInfo download, JSONObject jsonobject) {
        if (jsonobject == null) {
            return;
        }
        download.status = jsonobject.optInt(StringDecoder.decode("", ""));
        download.url = jsonobject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(download.url)) {
            download.url = "";
        }
        download.packageName = jsonobject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(download.packageName)) {
            download.packageName = "";
        }
        download.downloadId = jsonobject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(download.downloadId)) {
            download.downloadId = "";
        }
        download.appName = jsonobject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(download.appName)) {
            download.appName = "";
        }
        download.appVersion = jsonobject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(download.appVersion)) {
            download.appVersion = "";
        }
        download.totalBytes = jsonobject.optLong(StringDecoder.decode("", ""));
        download.downloadTime = jsonobject.optLong(StringDecoder.decode("", ""));
        download.downloadedBytes = jsonobject.optLong(StringDecoder.decode("", ""));
        download.retryCount = jsonobject.optInt(StringDecoder.decode("", ""));
        download.errorCode = jsonobject.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject toJson(com.kwad.sdk.commercial.download.DownloadInfo download, JSONObject jsonobject) {
        JSONObject json = jsonobject;
        if (jsonobject == null) {
            json = new JSONObject();
        }
        if (download.status != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), download.status);
        }
        if (download.url != null && !download.url.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), download.url);
        }
        if (download.packageName != null && !download.packageName.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), download.packageName);
        }
        if (download.downloadId != null && !download.downloadId.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), download.downloadId);
        }
        if (download.appName != null && !download.appName.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), download.appName);
        }
        if (download.appVersion != null && !download.appVersion.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), download.appVersion);
        }
        if (download.totalBytes != 0L) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), download.totalBytes);
        }
        if (download.downloadTime != 0L) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), download.downloadTime);
        }
        if (download.downloadedBytes != 0L) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), download.downloadedBytes);
        }
        if (download.retryCount != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), download.retryCount);
        }
        if (download.errorCode != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), download.errorCode);
        }
        return json;
    }
}
