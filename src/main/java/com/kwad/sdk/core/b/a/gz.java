package com.kwad.sdk.core.b.a;

import com.kwad.components.core.n.c.b;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class gz implements d_2 {
    @Override
    public final void a(b_2 jsonModel, JSONObject json) {
        b model = (b) jsonModel;
        if (json == null) {
            return;
        }
        model.Ot = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(model.Ot)) {
            model.Ot = "";
        }
        model.Ou = json.optLong(StringDecoder.decode("", ""));
        model.Ov = json.optLong(StringDecoder.decode("", ""));
        model.Ow = json.optLong(StringDecoder.decode("", ""),
                new Long(StringDecoder.decode("", "")).longValue());
        model.Ox = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(model.Ox)) {
            model.Ox = "";
        }
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject json) {
        b model = (b) jsonModel;
        if (json == null) {
            json = new JSONObject();
        }
        if (!(model.Ot == null || model.Ot.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), model.Ot);
        }
        if (model.Ou != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), model.Ou);
        }
        if (model.Ov != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), model.Ov);
        }
        JsonUtils.putValue(json, StringDecoder.decode("", ""), model.Ow);
        if (!(model.Ox == null || model.Ox.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), model.Ox);
        }
        return json;
    }
}
