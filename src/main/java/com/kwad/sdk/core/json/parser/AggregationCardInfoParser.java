package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonModelParser;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class AggregationCardInfoParser implements JsonModelParser {
    @Override
    public final void parseJson(JsonModel jsonmodel, JSONObject jsonobject) {
        parseJson((com.kwad.sdk.core.response.model.AdMatrixInfo.AggregationCardInfo) jsonmodel, jsonobject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonmodel, JSONObject jsonobject) {
        return toJson((com.kwad.sdk.core.response.model.AdMatrixInfo.AggregationCardInfo) jsonmodel, jsonobject);
    }

    private static void parseJson(com.kwad.sdk.core.response.model.AdMatrixInfo.AggregationCardInfo agg, JSONObject jsonobject) {
        if (jsonobject == null) {
            return;
        }
        agg.changeTime = jsonobject.optInt(StringDecoder.decode("", ""));
        agg.maxTimesPerDay = jsonobject.optInt(StringDecoder.decode("", ""));
        agg.intervalTime = jsonobject.optLong(StringDecoder.decode("", ""), new Long(StringDecoder.decode("", "")).longValue());
    }

    private static JSONObject toJson(com.kwad.sdk.core.response.model.AdMatrixInfo.AggregationCardInfo agg, JSONObject jsonobject) {
        JSONObject json = jsonobject;
        if (jsonobject == null) {
            json = new JSONObject();
        }
        if (agg.changeTime != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), agg.changeTime);
        }
        if (agg.maxTimesPerDay != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), agg.maxTimesPerDay);
        }
        com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), agg.intervalTime);
        return json;
    }
}
