package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class ht implements d_2 {
    @Override
    public final void a(b_2 model, JSONObject jSONObject) {
        a((com.kwad.sdk.core.response.model.a) model, jSONObject);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject jSONObject) {
        return b((com.kwad.sdk.core.response.model.a) model, jSONObject);
    }

    private static void a(com.kwad.sdk.core.response.model.a adPosInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        adPosInfo.posId = jSONObject.optLong(StringDecoder.decode("", ""));
        adPosInfo.aBi = jSONObject.optInt(StringDecoder.decode("", ""));
        adPosInfo.aBj = jSONObject.optBoolean(StringDecoder.decode("", ""));
        adPosInfo.aBk = jSONObject.optLong(StringDecoder.decode("", ""), new Long(StringDecoder.decode("", "")).longValue());
        adPosInfo.aBl = jSONObject.optInt(StringDecoder.decode("", ""));
        adPosInfo.aBm = jSONObject.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
    }

    private static JSONObject b(com.kwad.sdk.core.response.model.a adPosInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (adPosInfo.posId != 0L) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adPosInfo.posId);
        }
        if (adPosInfo.aBi != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adPosInfo.aBi);
        }
        if (adPosInfo.aBj) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adPosInfo.aBj);
        }
        com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adPosInfo.aBk);
        if (adPosInfo.aBl != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adPosInfo.aBl);
        }
        com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adPosInfo.aBm);
        return jSONObject;
    }
}
