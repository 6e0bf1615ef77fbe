package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class ek implements d_2 {
    @Override
    public final void a(b_2 model, JSONObject json) {
        a((com.kwad.components.core.webview.jshandler.h.b) model, json);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject json) {
        return b((com.kwad.components.core.webview.jshandler.h.b) model, json);
    }

    private static void a(com.kwad.components.core.webview.jshandler.h.b model, JSONObject json) {
        if (json == null) {
            return;
        }
		model.WM= json.optInt(StringDecoder.decrypt("",""));
		model.WN= json.optInt(StringDecoder.decrypt("",""));
		model.MF= json.optInt(StringDecoder.decrypt("",""));
    }

    private static JSONObject b(com.kwad.components.core.webview.jshandler.h.b model, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
		
		if (model.WM != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decrypt("",""), model.WM);
        }
		if (model.WN != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decrypt("",""), model.WN);
        }
		if (model.MF != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decrypt("",""), model.MF);
        }
        return json;
    }
}
