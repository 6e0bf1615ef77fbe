package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdProductInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class SpikeInfoJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject obj) {
        readFromJson((AdProductInfo.SpikeInfo) model, obj);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject obj) {
        return writeToJson((AdProductInfo.SpikeInfo) model, obj);
    }

    private static void readFromJson(AdProductInfo.SpikeInfo spikeInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        spikeInfo.endTime = json.optLong(StringDecoder.decode("", ""));
        spikeInfo.soldStock = json.optInt(StringDecoder.decode("", ""));
        spikeInfo.originalStock = json.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject writeToJson(AdProductInfo.SpikeInfo spikeInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (spikeInfo.endTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), spikeInfo.endTime);
        }
        if (spikeInfo.soldStock != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), spikeInfo.soldStock);
        }
        if (spikeInfo.originalStock != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), spikeInfo.originalStock);
        }
        return json;
    }
}
