package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class fg implements d_2 {
    @Override
    public final void a(b_2 InterstitialCAInfo, JSONObject readJson) {
        com.kwad.components.ad.interstitial.c.a InterstitialCAInfo2 = (com.kwad.components.ad.interstitial.c.a) InterstitialCAInfo;
        if (readJson == null) {
            return;
        }
        InterstitialCAInfo2.gM = readJson.optLong(StringDecoder.decode("", ""));
        InterstitialCAInfo2.jA = readJson.optInt(StringDecoder.decode("", ""));
    }

    @Override
    public final JSONObject b(b_2 InterstitialCAInfo, JSONObject writeJson) {
        com.kwad.components.ad.interstitial.c.a InterstitialCAInfo2 = (com.kwad.components.ad.interstitial.c.a) InterstitialCAInfo;
        if (writeJson == null) {
            writeJson = new JSONObject();
        }
        if (InterstitialCAInfo2.gM != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(writeJson, StringDecoder.decode("", ""), InterstitialCAInfo2.gM);
        }
        if (InterstitialCAInfo2.jA != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(writeJson, StringDecoder.decode("", ""), InterstitialCAInfo2.jA);
        }
        return writeJson;
    }
}
