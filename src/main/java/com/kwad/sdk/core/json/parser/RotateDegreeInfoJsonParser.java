package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class RotateDegreeInfoJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel rotateDegreeInfo, JSONObject jsonObject) {
        readJson((AdMatrixInfo.RotateDegreeInfo) rotateDegreeInfo, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel rotateDegreeInfo, JSONObject jsonObject) {
        JSONObject writeJson = writeJson((AdMatrixInfo.RotateDegreeInfo) rotateDegreeInfo, jsonObject);
        return writeJson;
    }

    private static void readJson(AdMatrixInfo.RotateDegreeInfo rotateDegreeInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        rotateDegreeInfo.rotateDegree = jsonObject.optInt(StringDecoder.decode("", ""));
        rotateDegreeInfo.direction = jsonObject.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject writeJson(AdMatrixInfo.RotateDegreeInfo rotateDegreeInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (rotateDegreeInfo.rotateDegree != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), rotateDegreeInfo.rotateDegree);
        }
        if (rotateDegreeInfo.direction != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), rotateDegreeInfo.direction);
        }
        return jsonObject;
    }
}
