package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class hn implements d_2 {
    @Override
    public final void a(b_2 model, JSONObject jSONObject) {
        a((com.kwad.components.core.webview.tachikoma.b.p) model, jSONObject);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject jSONObject) {
        return b((com.kwad.components.core.webview.tachikoma.b.p) model, jSONObject);
    }

    private static void a(com.kwad.components.core.webview.tachikoma.b.p tkPageConfig, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        tkPageConfig.abc = jSONObject.optBoolean(StringDecoder.decode("", ""));
    }

    private static JSONObject b(com.kwad.components.core.webview.tachikoma.b.p tkPageConfig, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (tkPageConfig.abc) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), tkPageConfig.abc);
        }
        return jSONObject;
    }
}
