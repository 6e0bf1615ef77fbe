package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class fe implements d_2 {
    @Override
    public final void a(b_2 AdCountInfo, JSONObject readJson) {
        com.kwad.sdk.a.a.a.a adCountInfo = (com.kwad.sdk.a.a.a.a) AdCountInfo;
        if (readJson == null) {
            return;
        }
        adCountInfo.gM = readJson.optLong(StringDecoder.decode("", ""));
        adCountInfo.aaS = readJson.optInt(StringDecoder.decode("", ""));
    }

    @Override
    public final JSONObject b(b_2 AdCountInfo, JSONObject writeJson) {
        com.kwad.sdk.a.a.a.a adCountInfo = (com.kwad.sdk.a.a.a.a) AdCountInfo;
        if (writeJson == null) {
            writeJson = new JSONObject();
        }
        if (adCountInfo.gM != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(writeJson, StringDecoder.decode("", ""), adCountInfo.gM);
        }
        if (adCountInfo.aaS != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(writeJson, StringDecoder.decode("", ""), adCountInfo.aaS);
        }
        return writeJson;
    }
}
