package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class SplashEndCardInfoJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject obj) {
        readFromJson((AdMatrixInfo.SplashEndCardTKInfo) model, obj);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject obj) {
        return writeToJson((AdMatrixInfo.SplashEndCardTKInfo) model, obj);
    }

    private static void readFromJson(AdMatrixInfo.SplashEndCardTKInfo endCardTkInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        endCardTkInfo.endCardCountDaily = json.optInt(StringDecoder.decode("", ""),
                Integer.valueOf(StringDecoder.decode("", "")));
        endCardTkInfo.endCardShowSecond = json.optInt(
                StringDecoder.decode("", ""), Integer.valueOf(StringDecoder.decode("", "")));
        endCardTkInfo.endCardFullScreenClick = json.optBoolean(StringDecoder.decode("", ""), Boolean.valueOf(StringDecoder.decode("", "")));
        endCardTkInfo.endCardShowCountDown = json.optBoolean(StringDecoder.decode("", ""), Boolean.valueOf(StringDecoder.decode("", "")));
    }

    private static JSONObject writeToJson(AdMatrixInfo.SplashEndCardTKInfo endCardTkInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        JsonUtils.putValue(json, StringDecoder.decode("", ""), endCardTkInfo.endCardCountDaily);
        JsonUtils.putValue(json, StringDecoder.decode("", ""), endCardTkInfo.endCardShowSecond);
        JsonUtils.putValue(json, StringDecoder.decode("", ""), endCardTkInfo.endCardFullScreenClick);
        JsonUtils.putValue(json, StringDecoder.decode("", ""), endCardTkInfo.endCardShowCountDown);
        return json;
    }
}
