package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class el implements d_2 {
    @Override
    public final void a(b_2 model, JSONObject json) {
        a((com.kwad.components.core.webview.jshandler.j.a) model, json);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject json) {
        return b((com.kwad.components.core.webview.jshandler.j.a) model, json);
    }

    private static void a(com.kwad.components.core.webview.jshandler.j.a model, JSONObject json) {
        if (json == null) {
            return;
        }
		model.data= json.optString(StringDecoder.decrypt("",""));
		if (JSONObject.NULL.toString().equals(model.data)) {
            model.data = "";
        }
    }

    private static JSONObject b(com.kwad.components.core.webview.jshandler.j.a model, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
		
		if (model.data != null && !model.data.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decrypt("",""), model.data);
        }
        return json;
    }
}
