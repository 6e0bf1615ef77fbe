package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class fi implements d_2 {
    @Override
    public final void a(b_2 InterstitialCardInfo, JSONObject readJson) {
        AdMatrixInfo.InterstitialCardInfo interstitialCardInfo = (AdMatrixInfo.InterstitialCardInfo) InterstitialCardInfo;
        if (readJson == null) {
            return;
        }
        interstitialCardInfo.interactionInfo = new AdMatrixInfo.AdInteractionInfo();
        interstitialCardInfo.interactionInfo.parseJson(readJson.optJSONObject(StringDecoder.decode("", "")));
        interstitialCardInfo.cycleAggregateInfo = new AdMatrixInfo.CycleAggregateInfo();
        interstitialCardInfo.cycleAggregateInfo.parseJson(readJson.optJSONObject(StringDecoder.decode("", "")));
        interstitialCardInfo.closeAfterClick = readJson.optBoolean(StringDecoder.decode("", ""), new Boolean(StringDecoder.decode("", "")).booleanValue());
    }

    @Override
    public final JSONObject b(b_2 InterstitialCardInfo, JSONObject writeJson) {
        AdMatrixInfo.InterstitialCardInfo interstitialCardInfo = (AdMatrixInfo.InterstitialCardInfo) InterstitialCardInfo;
        if (writeJson == null) {
            writeJson = new JSONObject();
        }
        com.kwad.sdk.utils.JsonUtils.putJsonModel(writeJson, StringDecoder.decode("", ""), interstitialCardInfo.interactionInfo);
        com.kwad.sdk.utils.JsonUtils.putJsonModel(writeJson, StringDecoder.decode("", ""), interstitialCardInfo.cycleAggregateInfo);
        com.kwad.sdk.utils.JsonUtils.putValue(writeJson, StringDecoder.decode("", ""), interstitialCardInfo.closeAfterClick);
        return writeJson;
    }
}
