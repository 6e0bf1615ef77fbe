package com.kwad.sdk.core.b.a;

import com.kwad.components.core.webview.a.c;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class hc implements d_2 {
    @Override
    public final void a(b_2 jsonModel, JSONObject json) {
        c model = (c) jsonModel;
        if (json == null) {
            return;
        }
        model.Ww = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(model.Ww)) {
            model.Ww = "";
        }
        model.Wx = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(model.Wx)) {
            model.Wx = "";
        }
        model.Wy = json.optInt(StringDecoder.decode("", ""));
        model.JK = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(model.JK)) {
            model.JK = "";
        }
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject json) {
        c model = (c) jsonModel;
        if (json == null) {
            json = new JSONObject();
        }
        if (!(model.Ww == null || model.Ww.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), model.Ww);
        }
        if (!(model.Wx == null || model.Wx.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), model.Wx);
        }
        if (model.Wy != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), model.Wy);
        }
        if (!(model.JK == null || model.JK.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), model.JK);
        }
        return json;
    }
}
