package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class eh implements d_2 {
    @Override
    public final void a(b_2 model, JSONObject json) {
        a((com.kwad.components.core.webview.jshandler.f.a) model, json);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject json) {
        return b((com.kwad.components.core.webview.jshandler.f.a) model, json);
    }

    private static void a(com.kwad.components.core.webview.jshandler.f.a model, JSONObject json) {
        if (json == null) {
            return;
        }
		model.loadType= json.optInt(StringDecoder.decrypt("",""));
    }

    private static JSONObject b(com.kwad.components.core.webview.jshandler.f.a model, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
		
		if (model.loadType != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decrypt("",""), model.loadType);
        }
        return json;
    }
}
