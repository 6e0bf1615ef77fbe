package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdInfo;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class hs implements d_2 {
    @Override
    public final void a(b_2 model, JSONObject jSONObject) {
        a((AdInfo.PlayableStyleInfo) model, jSONObject);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject jSONObject) {
        return b((AdInfo.PlayableStyleInfo) model, jSONObject);
    }

    private static void a(AdInfo.PlayableStyleInfo playableStyleInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        playableStyleInfo.playableOrientation = jSONObject.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject b(AdInfo.PlayableStyleInfo playableStyleInfo, JSONObject jSONObject) {
        JSONObject jSONObject2 = jSONObject == null ? new JSONObject() : jSONObject;
        if (playableStyleInfo.playableOrientation != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject2, StringDecoder.decode("", ""), playableStyleInfo.playableOrientation);
        }
        return jSONObject2;
    }
}
