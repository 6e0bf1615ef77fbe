package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonModelParser;
import com.kwad.sdk.crash.model.message.AnrReason;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class AnrReasonParser implements JsonModelParser {
    @Override
    public final void parseJson(JsonModel jsonmodel, JSONObject jsonobject) {
        parseJson((AnrReason) jsonmodel, jsonobject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonmodel, JSONObject jsonobject) {
        return toJson((AnrReason) jsonmodel, jsonobject);
    }

    private static void parseJson(AnrReason anrreason, JSONObject jsonobject) {
        if (jsonobject == null) {
            return;
        }
        anrreason.mTag = jsonobject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(anrreason.mTag)) {
            anrreason.mTag = "";
        }
        anrreason.mShortMsg = jsonobject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(anrreason.mShortMsg)) {
            anrreason.mShortMsg = "";
        }
        anrreason.mLongMsg = jsonobject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(anrreason.mLongMsg)) {
            anrreason.mLongMsg = "";
        }
    }

    private static JSONObject toJson(AnrReason anrreason, JSONObject jsonobject) {
        JSONObject json = jsonobject;
        if (jsonobject == null) {
            json = new JSONObject();
        }
        if (anrreason.mTag != null && !anrreason.mTag.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), anrreason.mTag);
        }
        if (anrreason.mShortMsg != null && !anrreason.mShortMsg.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), anrreason.mShortMsg);
        }
        if (anrreason.mLongMsg != null && !anrreason.mLongMsg.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), anrreason.mLongMsg);
        }
        return json;
    }
}
