package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class fj implements d_2 {
    @Override
    public final void a(b_2 InterstitialCBInfo, JSONObject readJson) {
        com.kwad.components.ad.interstitial.c.b InterstitialCBInfo2 = (com.kwad.components.ad.interstitial.c.b) InterstitialCBInfo;
        if (readJson == null) {
            return;
        }
        InterstitialCBInfo2.gM = readJson.optLong(StringDecoder.decode("", ""));
        InterstitialCBInfo2.jB = readJson.optInt(StringDecoder.decode("", ""));
        InterstitialCBInfo2.jC = readJson.optInt(StringDecoder.decode("", ""));
    }

    @Override
    public final JSONObject b(b_2 InterstitialCBInfo, JSONObject writeJson) {
        com.kwad.components.ad.interstitial.c.b InterstitialCBInfo2 = (com.kwad.components.ad.interstitial.c.b) InterstitialCBInfo;
        if (writeJson == null) {
            writeJson = new JSONObject();
        }
        if (InterstitialCBInfo2.gM != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(writeJson, StringDecoder.decode("", ""), InterstitialCBInfo2.gM);
        }
        if (InterstitialCBInfo2.jB != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(writeJson, StringDecoder.decode("", ""), InterstitialCBInfo2.jB);
        }
        if (InterstitialCBInfo2.jC != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(writeJson, StringDecoder.decode("", ""), InterstitialCBInfo2.jC);
        }
        return writeJson;
    }
}
