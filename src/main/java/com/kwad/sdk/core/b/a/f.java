package com.kwad.sdk.core.b.a;

import com.kwad.sdk.contentalliance.coupon.model.ActivityInfo;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class f implements d_2 {
    @Override
    public final void a(b_2 ActivityInfo, JSONObject readJson) {
        ActivityInfo activityInfo = (ActivityInfo) ActivityInfo;
        if (readJson == null) {
            return;
        }
        activityInfo.actTypeId = readJson.optInt(StringDecoder.decode("", ""));
        activityInfo.sceneTypeId = readJson.optInt(StringDecoder.decode("", ""));
    }

    @Override
    public final JSONObject b(b_2 ActivityInfo, JSONObject writeJson) {
        ActivityInfo activityInfo = (ActivityInfo) ActivityInfo;
        if (writeJson == null) {
            writeJson = new JSONObject();
        }
        if (activityInfo.actTypeId != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(writeJson, StringDecoder.decode("", ""), activityInfo.actTypeId);
        }
        if (activityInfo.sceneTypeId != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(writeJson, StringDecoder.decode("", ""), activityInfo.sceneTypeId);
        }
        return writeJson;
    }
}
