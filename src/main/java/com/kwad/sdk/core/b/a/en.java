package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdInfo;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class en implements d_2 {
    @Override
    public final void a(b_2 model, JSONObject json) {
        a((AdInfo.H5Config) model, json);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject json) {
        return b((AdInfo.H5Config) model, json);
    }

    private static void a(AdInfo.H5Config h5Config, JSONObject json) {
        if (json == null) {
            return;
        }
		h5Config.apiMisTouch= json.optInt(StringDecoder.decrypt("",""));
		h5Config.apiAdTag= json.optInt(StringDecoder.decrypt("",""));
		h5Config.apiBreathLamp= json.optInt(StringDecoder.decrypt("",""));
		h5Config.tagTip= json.optString(StringDecoder.decrypt("",""));
		if (JSONObject.NULL.toString().equals(h5Config.tagTip)) {
            h5Config.tagTip = "";
        }
		h5Config.aggregateMiddlePageShowPathSwitch= json.optBoolean(StringDecoder.decrypt("",""));
    }

    private static JSONObject b(AdInfo.H5Config h5Config, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
		
		if (h5Config.apiMisTouch != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decrypt("",""), h5Config.apiMisTouch);
        }
		if (h5Config.apiAdTag != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decrypt("",""), h5Config.apiAdTag);
        }
		if (h5Config.apiBreathLamp != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decrypt("",""), h5Config.apiBreathLamp);
        }
		if (h5Config.tagTip != null && !h5Config.tagTip.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decrypt("",""), h5Config.tagTip);
        }
		if (h5Config.aggregateMiddlePageShowPathSwitch) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decrypt("",""), h5Config.aggregateMiddlePageShowPathSwitch);
        }
        return json;
    }
}
