package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.scene.URLPackage;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class UrlPackageJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFields((URLPackage) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject object) {
        return writeFields((URLPackage) model, object);
    }

    private static void readFields(URLPackage urlp, JSONObject json) {
        if (json == null) {
            return;
        }
        urlp.page = json.optInt(StringDecoder.decode("", ""));
        urlp.identity = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(urlp.identity)) {
            urlp.identity = "";
        }
    }

    private static JSONObject writeFields(URLPackage urlp, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (urlp.page != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), urlp.page);
        }
        if (urlp.identity != null && !urlp.identity.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), urlp.identity);
        }
        return json;
    }
}
