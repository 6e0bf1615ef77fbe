package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class ej implements d_2 {
    @Override
    public final void a(b_2 model, JSONObject json) {
        a((com.kwad.components.core.webview.jshandler.h.a) model, json);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject json) {
        return b((com.kwad.components.core.webview.jshandler.h.a) model, json);
    }

    private static void a(com.kwad.components.core.webview.jshandler.h.a model, JSONObject json) {
        if (json == null) {
            return;
        }
		model.WL = json.optString(StringDecoder.decrypt("",""));
		if (JSONObject.NULL.toString().equals(model.WL)) {
            model.WL = "";
        }
    }

    private static JSONObject b(com.kwad.components.core.webview.jshandler.h.a model, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
		
		if (model.WL != null && !model.WL.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decrypt("",""), model.WL);
        }
        return json;
    }
}
