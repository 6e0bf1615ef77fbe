package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.network.NetworkInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class NetworkInfoJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((NetworkInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFields((NetworkInfo) model, json);
    }

    private static void parseFields(NetworkInfo model, JSONObject json) {
        if (json == null) {
            return;
        }
        // a JSON null comes back from optString as the text "null"; keep an empty string instead
        model.url = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(model.url)) {
            model.url = "";
        }
        model.host = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(model.host)) {
            model.host = "";
        }
        model.httpCode = json.optInt(StringDecoder.decode("", ""));
        model.detail = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(model.detail)) {
            model.detail = "";
        }
        model.resultCode = json.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject writeFields(NetworkInfo model, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (model.url != null && !model.url.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), model.url);
        }
        if (model.host != null && !model.host.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), model.host);
        }
        if (model.httpCode != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), model.httpCode);
        }
        if (model.detail != null && !model.detail.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), model.detail);
        }
        if (model.resultCode != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), model.resultCode);
        }
        return json;
    }
}
