package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdInfo;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class ed implements d_2 {
    @Override
    public final void a(b_2 model, JSONObject json) {
        a((AdInfo.FullScreenVideoInfo) model, json);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject json) {
        return b((AdInfo.FullScreenVideoInfo) model, json);
    }

    private static void a(AdInfo.FullScreenVideoInfo info, JSONObject json) {
        if (json == null) {
            return;
        }
		info.fullScreenEndCardSwitch= json.optBoolean(StringDecoder.decrypt("",""));
    }

    private static JSONObject b(AdInfo.FullScreenVideoInfo info, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
		
		if (info.fullScreenEndCardSwitch) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decrypt("",""), info.fullScreenEndCardSwitch);
        }
        return json;
    }
}
