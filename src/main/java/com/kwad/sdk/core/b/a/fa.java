package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class fa implements d_2 {
    @Override
    public final void a(b_2 ConfigItemEntry, JSONObject readJson) {
        com.kwad.sdk.core.config.item.j.a configItemEntry = (com.kwad.sdk.core.config.item.j.a) ConfigItemEntry;
        if (readJson == null) {
            return;
        }
        configItemEntry.auz = readJson.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
        configItemEntry.auA = readJson.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
    }

    @Override
    public final JSONObject b(b_2 ConfigItemEntry, JSONObject writeJson) {
        com.kwad.sdk.core.config.item.j.a configItemEntry = (com.kwad.sdk.core.config.item.j.a) ConfigItemEntry;
        if (writeJson == null) {
            writeJson = new JSONObject();
        }
        com.kwad.sdk.utils.JsonUtils.putValue(writeJson, StringDecoder.decode("", ""), configItemEntry.auz);
        com.kwad.sdk.utils.JsonUtils.putValue(writeJson, StringDecoder.decode("", ""), configItemEntry.auA);
        return writeJson;
    }
}
