package com.kwad.sdk.core.b.a;

import com.kwad.components.core.webview.a.b;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class ha implements d_2 {
    @Override
    public final void a(b_2 jsonModel, JSONObject json) {
        b model = (b) jsonModel;
        if (json == null) {
            return;
        }
        model.url = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(model.url)) {
            model.url = "";
        }
        model.title = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(model.title)) {
            model.title = "";
        }
        model.params = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(model.params)) {
            model.params = "";
        }
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject json) {
        b model = (b) jsonModel;
        if (json == null) {
            json = new JSONObject();
        }
        if (!(model.url == null || model.url.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), model.url);
        }
        if (!(model.title == null || model.title.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), model.title);
        }
        if (!(model.params == null || model.params.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), model.params);
        }
        return json;
    }
}
