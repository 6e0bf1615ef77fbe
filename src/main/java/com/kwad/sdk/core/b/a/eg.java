package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class eg implements d_2 {
    @Override
    public final void a(b_2 model, JSONObject json) {
        a((com.kwad.components.core.webview.jshandler.e.a) model, json);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject json) {
        return b((com.kwad.components.core.webview.jshandler.e.a) model, json);
    }

    private static void a(com.kwad.components.core.webview.jshandler.e.a model, JSONObject json) {
        if (json == null) {
            return;
        }
		model.showLiveStatus= json.optInt(StringDecoder.decrypt("",""));
		model.showLiveStyle= json.optInt(StringDecoder.decrypt("",""));
    }

    private static JSONObject b(com.kwad.components.core.webview.jshandler.e.a model, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
		
		if (model.showLiveStatus != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decrypt("",""), model.showLiveStatus);
        }
		if (model.showLiveStyle != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decrypt("",""), model.showLiveStyle);
        }
        return json;
    }
}
