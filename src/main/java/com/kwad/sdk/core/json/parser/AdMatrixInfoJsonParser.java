package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.StringDecoder;

public final class AdMatrixInfoJsonParser implements JsonParser2 {

    @Override
    public final void parseJson(JsonModel adMatrixInfo, JSONObject jsonObject) {
        readFields((AdMatrixInfo) adMatrixInfo, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel adMatrixInfo, JSONObject jsonObject) {
        return writeFields((AdMatrixInfo) adMatrixInfo, jsonObject);
    }

    private static void readFields(AdMatrixInfo adMatrixInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        adMatrixInfo.styles = new AdMatrixInfo.Styles();
        adMatrixInfo.styles.parseJson(jsonObject.optJSONObject(StringDecoder.decode("", "")));
        adMatrixInfo.adDataV2 = new AdMatrixInfo.AdDataV2();
        adMatrixInfo.adDataV2.parseJson(jsonObject.optJSONObject(StringDecoder.decode("", "")));
        adMatrixInfo.tag = new ArrayList();
        JSONArray optJSONArray =
                jsonObject.optJSONArray(StringDecoder.decode("", ""));
        if (optJSONArray != null) {
            for (int i = 0; i < optJSONArray.length(); i++) {
                AdMatrixInfo.MatrixTag matrixTag =
                        new AdMatrixInfo.MatrixTag();
                matrixTag.parseJson(optJSONArray.optJSONObject(i));
                adMatrixInfo.tag.add(matrixTag);
            }
        }
    }

    private static JSONObject writeFields(AdMatrixInfo adMatrixInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        JsonUtils.putJsonModel(jsonObject, StringDecoder.decode("", ""),
                adMatrixInfo.styles);
        JsonUtils.putJsonModel(jsonObject, StringDecoder.decode("", ""),
                adMatrixInfo.adDataV2);
        JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""),
                adMatrixInfo.tag);
        return jsonObject;
    }
}
