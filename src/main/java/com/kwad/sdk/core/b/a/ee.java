package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class ee implements d_2 {
    @Override
    public final void a(b_2 model, JSONObject json) {
        a((com.kwad.sdk.m.b.a.a) model, json);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject json) {
        return b((com.kwad.sdk.m.b.a.a) model, json);
    }

    private static void a(com.kwad.sdk.m.b.a.a item, JSONObject json) {
        if (json == null) {
            return;
        }
		item.key= json.optString(StringDecoder.decrypt("",""));
		if (JSONObject.NULL.toString().equals(item.key)) {
            item.key = "";
        }
		item.value= json.optInt(StringDecoder.decrypt("",""));
    }

    private static JSONObject b(com.kwad.sdk.m.b.a.a item, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
		
		if (item.key != null && !item.key.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decrypt("",""), item.key);
        }
		if (item.value != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decrypt("",""), item.value);
        }
        return json;
    }
}
