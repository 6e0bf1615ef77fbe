package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdStyleInfo;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class ho implements d_2 {
    @Override
    public final void a(b_2 model, JSONObject jSONObject) {
        a((AdStyleInfo.PlayEndInfo) model, jSONObject);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject jSONObject) {
        return b((AdStyleInfo.PlayEndInfo) model, jSONObject);
    }

    private static void a(AdStyleInfo.PlayEndInfo playEndInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        playEndInfo.type = jSONObject.optInt(StringDecoder.decode("", ""));
        playEndInfo.showLandingPage3 = jSONObject.optInt(StringDecoder.decode("", ""));
        playEndInfo.adWebCardInfo = new AdStyleInfo.PlayEndInfo.AdWebCardInfo();
        playEndInfo.adWebCardInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode("", "")));
        playEndInfo.endTopToolBarInfo = new AdStyleInfo.PlayEndInfo.EndTopToolBarInfo();
        playEndInfo.endTopToolBarInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode("", "")));
    }

    private static JSONObject b(AdStyleInfo.PlayEndInfo playEndInfo, JSONObject jSONObject) {
        JSONObject jSONObject2 = jSONObject == null ? new JSONObject() : jSONObject;
        if (playEndInfo.type != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject2, StringDecoder.decode("", ""), playEndInfo.type);
        }
        if (playEndInfo.showLandingPage3 != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject2, StringDecoder.decode("", ""), playEndInfo.showLandingPage3);
        }
        com.kwad.sdk.utils.JsonUtils.putJsonModel(jSONObject2, StringDecoder.decode("", ""), playEndInfo.adWebCardInfo);
        com.kwad.sdk.utils.JsonUtils.putJsonModel(jSONObject2, StringDecoder.decode("", ""), playEndInfo.endTopToolBarInfo);
        return jSONObject2;
    }
}
