package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class RotateInfoJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel rotateInfo, JSONObject jsonObject) {
        readJson((AdMatrixInfo.RotateInfo) rotateInfo, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel rotateInfo, JSONObject jsonObject) {
        JSONObject writeJson = writeJson((AdMatrixInfo.RotateInfo) rotateInfo, jsonObject);
        return writeJson;
    }

    private static void readJson(AdMatrixInfo.RotateInfo rotateInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        rotateInfo.title = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(rotateInfo.title)) {
            rotateInfo.title = "";
        }
        rotateInfo.subTitle = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(rotateInfo.subTitle)) {
            rotateInfo.subTitle = "";
        }
        rotateInfo.downloadTexts = new AdMatrixInfo.DownloadTexts();
        rotateInfo.downloadTexts.parseJson(jsonObject.optJSONObject(StringDecoder.decode("", "")));
        rotateInfo.x = new AdMatrixInfo.RotateDegreeInfo();
        rotateInfo.x.parseJson(jsonObject.optJSONObject(StringDecoder.decode("", "")));
        rotateInfo.y = new AdMatrixInfo.RotateDegreeInfo();
        rotateInfo.y.parseJson(jsonObject.optJSONObject(StringDecoder.decode("", "")));
        rotateInfo.z = new AdMatrixInfo.RotateDegreeInfo();
        rotateInfo.z.parseJson(jsonObject.optJSONObject(StringDecoder.decode("", "")));
    }

    private static JSONObject writeJson(AdMatrixInfo.RotateInfo rotateInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (!(rotateInfo.title == null || rotateInfo.title.equals(""))) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), rotateInfo.title);
        }
        if (!(rotateInfo.subTitle == null || rotateInfo.subTitle.equals(""))) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), rotateInfo.subTitle);
        }
        JsonUtils.putJsonModel(jsonObject, StringDecoder.decode("", ""), rotateInfo.downloadTexts);
        JsonUtils.putJsonModel(jsonObject, StringDecoder.decode("", ""), rotateInfo.x);
        JsonUtils.putJsonModel(jsonObject, StringDecoder.decode("", ""), rotateInfo.y);
        JsonUtils.putJsonModel(jsonObject, StringDecoder.decode("", ""), rotateInfo.z);
        return jsonObject;
    }
}
