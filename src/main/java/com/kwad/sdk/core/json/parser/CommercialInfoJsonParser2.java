package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.commercial.model.CommercialInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class CommercialInfoJsonParser2 implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((CommercialInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((CommercialInfo) model, json);
    }

    private static void parseFields(CommercialInfo commercialInfo, JSONObject json) {
        if (json != null) {
            commercialInfo.adTitle = json.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(commercialInfo.adTitle)) {
                commercialInfo.adTitle = "";
            }
            commercialInfo.adSubTitle = json.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(commercialInfo.adSubTitle)) {
                commercialInfo.adSubTitle = "";
            }
            commercialInfo.buttonText = json.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(commercialInfo.buttonText)) {
                commercialInfo.buttonText = "";
            }
            commercialInfo.actionText = json.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(commercialInfo.actionText)) {
                commercialInfo.actionText = "";
            }
        }
    }

    private static JSONObject toJson(CommercialInfo commercialInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String adTitle = commercialInfo.adTitle;
        if (adTitle != null && !adTitle.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), commercialInfo.adTitle);
        }
        String adSubTitle = commercialInfo.adSubTitle;
        if (adSubTitle != null && !adSubTitle.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), commercialInfo.adSubTitle);
        }
        String buttonText = commercialInfo.buttonText;
        if (buttonText != null && !buttonText.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), commercialInfo.buttonText);
        }
        String actionText = commercialInfo.actionText;
        if (actionText != null && !actionText.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), commercialInfo.actionText);
        }
        return json;
    }
}
