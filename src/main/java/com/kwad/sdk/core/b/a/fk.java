package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class fk implements d_2 {
    @Override
    public final void a(b_2 InterstitialRealTimeInfo, JSONObject readJson) {
        com.kwad.components.ad.interstitial.report.realtime.model.InterstitialRealTimeInfo interstitialRealTimeInfo = (com.kwad.components.ad.interstitial.report.realtime.model.InterstitialRealTimeInfo) InterstitialRealTimeInfo;
        if (readJson == null) {
            return;
        }
        interstitialRealTimeInfo.renderType = readJson.optLong(StringDecoder.decode("", ""));
        interstitialRealTimeInfo.monitorIndex = readJson.optLong(StringDecoder.decode("", ""));
        interstitialRealTimeInfo.materialUrl = readJson.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(interstitialRealTimeInfo.materialUrl)) {
            interstitialRealTimeInfo.materialUrl = "";
        }
    }

    @Override
    public final JSONObject b(b_2 InterstitialRealTimeInfo, JSONObject writeJson) {
        com.kwad.components.ad.interstitial.report.realtime.model.InterstitialRealTimeInfo interstitialRealTimeInfo = (com.kwad.components.ad.interstitial.report.realtime.model.InterstitialRealTimeInfo) InterstitialRealTimeInfo;
        if (writeJson == null) {
            writeJson = new JSONObject();
        }
        if (interstitialRealTimeInfo.renderType != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(writeJson, StringDecoder.decode("", ""), interstitialRealTimeInfo.renderType);
        }
        if (interstitialRealTimeInfo.monitorIndex != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(writeJson, StringDecoder.decode("", ""), interstitialRealTimeInfo.monitorIndex);
        }
        if (interstitialRealTimeInfo.materialUrl != null && !interstitialRealTimeInfo.materialUrl.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(writeJson, StringDecoder.decode("", ""), interstitialRealTimeInfo.materialUrl);
        }
        return writeJson;
    }
}
