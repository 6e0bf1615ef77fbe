package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class hq implements d_2 {
    @Override
    public final void a(b_2 model, JSONObject jSONObject) {
        a((com.kwad.components.core.webview.jshandler.ae.a) model, jSONObject);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject jSONObject) {
        return b((com.kwad.components.core.webview.jshandler.ae.a) model, jSONObject);
    }

    private static void a(com.kwad.components.core.webview.jshandler.ae.a jsPlayableExtraInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        jsPlayableExtraInfo.playableExtraData = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(jsPlayableExtraInfo.playableExtraData)) {
            jsPlayableExtraInfo.playableExtraData = "";
        }
    }

    private static JSONObject b(com.kwad.components.core.webview.jshandler.ae.a jsPlayableExtraInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        String playableExtraData = jsPlayableExtraInfo.playableExtraData;
        if (playableExtraData != null && !playableExtraData.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), jsPlayableExtraInfo.playableExtraData);
        }
        return jSONObject;
    }
}
