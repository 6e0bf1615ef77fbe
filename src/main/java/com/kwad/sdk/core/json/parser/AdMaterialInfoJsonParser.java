package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.StringDecoder;

public final class AdMaterialInfoJsonParser implements JsonParser2 {

    @Override
    public final void parseJson(JsonModel adMaterialInfo, JSONObject jsonObject) {
        readFields((AdInfo.AdMaterialInfo) adMaterialInfo, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel adMaterialInfo, JSONObject jsonArray) {
        return writeFields((AdInfo.AdMaterialInfo) adMaterialInfo, jsonArray);
    }

    private static void readFields(AdInfo.AdMaterialInfo adMaterialInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        adMaterialInfo.materialType = jsonObject.optInt(StringDecoder.decode("", ""),
                new Integer(StringDecoder.decode("", "")).intValue());
        adMaterialInfo.videoVoice = jsonObject.optBoolean(StringDecoder.decode("", ""),
                new Boolean(StringDecoder.decode("", "")).booleanValue());
        adMaterialInfo.materialFeatureList = new ArrayList();
        JSONArray optJSONArray =
                jsonObject.optJSONArray(StringDecoder.decode("", ""));
        if (optJSONArray != null) {
            for (int i = 0; i < optJSONArray.length(); i++) {
                AdInfo.AdMaterialInfo.MaterialFeature materialFeature =
                        new AdInfo.AdMaterialInfo.MaterialFeature();
                materialFeature.parseJson(optJSONArray.optJSONObject(i));
                adMaterialInfo.materialFeatureList.add(materialFeature);
            }
        }
        adMaterialInfo.derivativeMaterialType =
                jsonObject.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject writeFields(AdInfo.AdMaterialInfo adMaterialInfo, JSONObject jsonArray) {
        if (jsonArray == null) {
            jsonArray = new JSONObject();
        }
        JsonUtils.putValue(jsonArray, StringDecoder.decode("", ""),
                adMaterialInfo.materialType);
        JsonUtils.putValue(jsonArray, StringDecoder.decode("", ""),
                adMaterialInfo.videoVoice);
        JsonUtils.putValue(jsonArray, StringDecoder.decode("", ""),
                adMaterialInfo.materialFeatureList);
        if (adMaterialInfo.derivativeMaterialType != 0) {
            JsonUtils.putValue(jsonArray, StringDecoder.decode("", ""),
                    adMaterialInfo.derivativeMaterialType);
        }
        return jsonArray;
    }
}
