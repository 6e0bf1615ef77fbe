package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class UnDownloadConfJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFields((AdInfo.UnDownloadConf) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject object) {
        return writeFields((AdInfo.UnDownloadConf) model, object);
    }

    private static void readFields(AdInfo.UnDownloadConf conf, JSONObject json) {
        if (json == null) {
            return;
        }
        conf.unDownloadRegionConf = new AdInfo.UnDownloadRegionConf();
        conf.unDownloadRegionConf.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
    }

    private static JSONObject writeFields(AdInfo.UnDownloadConf conf, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        JsonUtils.putJsonModel(json, StringDecoder.decode("", ""), conf.unDownloadRegionConf);
        return json;
    }
}
