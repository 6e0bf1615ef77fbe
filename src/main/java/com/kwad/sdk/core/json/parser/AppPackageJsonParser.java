package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.scene.model.AppPackageInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

/**
 * Reads and writes the fields of an {@link AppPackageInfo} from and to JSON.
 */
public final class AppPackageJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        AppPackageInfo appPackageInfo = (AppPackageInfo) model;
        if (json == null) {
            return;
        }
        appPackageInfo.packageId = json.optString(StringDecoder.decode("", ""));
        // optString yields the text "null" for JSON null values; store those as empty
        if (JSONObject.NULL.toString().equals(appPackageInfo.packageId)) {
            appPackageInfo.packageId = "";
        }
        appPackageInfo.packageName = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(appPackageInfo.packageName)) {
            appPackageInfo.packageName = "";
        }
        appPackageInfo.fileName = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(appPackageInfo.fileName)) {
            appPackageInfo.fileName = "";
        }
        appPackageInfo.packageUrl = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(appPackageInfo.packageUrl)) {
            appPackageInfo.packageUrl = "";
        }
        appPackageInfo.version = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(appPackageInfo.version)) {
            appPackageInfo.version = "";
        }
        appPackageInfo.checksum = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(appPackageInfo.checksum)) {
            appPackageInfo.checksum = "";
        }
        appPackageInfo.loadType = json.optInt(StringDecoder.decode("", ""));
        appPackageInfo.packageType = json.optInt(StringDecoder.decode("", ""));
        appPackageInfo.enabled = json.optBoolean(StringDecoder.decode("", ""));
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        AppPackageInfo appPackageInfo = (AppPackageInfo) model;
        if (json == null) {
            json = new JSONObject();
        }
        String packageId = appPackageInfo.packageId;
        if (!(packageId == null || packageId.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), appPackageInfo.packageId);
        }
        String packageName = appPackageInfo.packageName;
        if (!(packageName == null || packageName.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), appPackageInfo.packageName);
        }
        String fileName = appPackageInfo.fileName;
        if (!(fileName == null || fileName.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), appPackageInfo.fileName);
        }
        String packageUrl = appPackageInfo.packageUrl;
        if (!(packageUrl == null || packageUrl.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), appPackageInfo.packageUrl);
        }
        String version = appPackageInfo.version;
        if (!(version == null || version.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), appPackageInfo.version);
        }
        String checksum = appPackageInfo.checksum;
        if (!(checksum == null || checksum.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), appPackageInfo.checksum);
        }
        int loadType = appPackageInfo.loadType;
        if (loadType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), loadType);
        }
        int packageType = appPackageInfo.packageType;
        if (packageType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), packageType);
        }
        boolean enabled = appPackageInfo.enabled;
        if (enabled) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), enabled);
        }
        return json;
    }
}
