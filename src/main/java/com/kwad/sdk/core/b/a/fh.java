package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class fh implements d_2 {
    @Override
    public final void a(b_2 InterstitialDAInfo, JSONObject readJson) {
        com.kwad.components.ad.interstitial.d.a InterstitialDAInfo2 = (com.kwad.components.ad.interstitial.d.a) InterstitialDAInfo;
        if (readJson == null) {
            return;
        }
        InterstitialDAInfo2.jD = readJson.optLong(StringDecoder.decode("", ""));
        InterstitialDAInfo2.jE = readJson.optInt(StringDecoder.decode("", ""));
    }

    @Override
    public final JSONObject b(b_2 InterstitialDAInfo, JSONObject writeJson) {
        com.kwad.components.ad.interstitial.d.a InterstitialDAInfo2 = (com.kwad.components.ad.interstitial.d.a) InterstitialDAInfo;
        if (writeJson == null) {
            writeJson = new JSONObject();
        }
        if (InterstitialDAInfo2.jD != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(writeJson, StringDecoder.decode("", ""), InterstitialDAInfo2.jD);
        }
        if (InterstitialDAInfo2.jE != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(writeJson, StringDecoder.decode("", ""), InterstitialDAInfo2.jE);
        }
        return writeJson;
    }
}
