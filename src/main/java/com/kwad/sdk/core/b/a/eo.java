package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class eo implements d_2 {
    @Override
    public final void a(b_2 model, JSONObject json) {
        a((com.kwad.components.core.webview.jshandler.am.b) model, json);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject json) {
        return b((com.kwad.components.core.webview.jshandler.am.b) model, json);
    }

    private static void a(com.kwad.components.core.webview.jshandler.am.b model, JSONObject json) {
        if (json == null) {
            return;
        }
		model.creativeId= json.optLong(StringDecoder.decrypt("",""), new Long(StringDecoder.decrypt("","")));
    }

    private static JSONObject b(com.kwad.components.core.webview.jshandler.am.b model, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
		com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decrypt("",""), model.creativeId);
        return json;
    }
}
