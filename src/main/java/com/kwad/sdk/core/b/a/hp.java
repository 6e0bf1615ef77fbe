package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class hp implements d_2 {
    @Override
    public final void a(b_2 model, JSONObject jSONObject) {
        a((com.kwad.components.core.webview.tachikoma.a.h.b) model, jSONObject);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject jSONObject) {
        return b((com.kwad.components.core.webview.tachikoma.a.h.b) model, jSONObject);
    }

    private static void a(com.kwad.components.core.webview.tachikoma.a.h.b tkBridgeConfig, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        tkBridgeConfig.aav = jSONObject.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject b(com.kwad.components.core.webview.tachikoma.a.h.b tkBridgeConfig, JSONObject jSONObject) {
        JSONObject jSONObject2 = jSONObject == null ? new JSONObject() : jSONObject;
        if (tkBridgeConfig.aav != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject2, StringDecoder.decode("", ""), tkBridgeConfig.aav);
        }
        return jSONObject2;
    }
}
