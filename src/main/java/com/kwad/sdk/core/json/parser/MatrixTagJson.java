package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class MatrixTagJson
        implements JsonParser2
{
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject)
    {
        parseMatrixTag((AdMatrixInfo.MatrixTag)jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject)
    {
        return toMatrixTagJson((AdMatrixInfo.MatrixTag)jsonModel, jSONObject);
    }

    private static void parseMatrixTag(AdMatrixInfo.MatrixTag matrixTag, JSONObject jSONObject)
    {
        if (jSONObject == null)
        {
            return;
        }
        matrixTag.styleId = jSONObject.optInt(StringDecoder.decode("", ""));
        matrixTag.type = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(matrixTag.type))
        {
            matrixTag.type = "";
        }
        matrixTag.isHide = jSONObject.optBoolean(StringDecoder.decode("", ""));
    }

    private static JSONObject toMatrixTagJson(AdMatrixInfo.MatrixTag matrixTag, JSONObject jSONObject)
    {
        if (jSONObject == null)
        {
            jSONObject = new JSONObject();
        }
        if (matrixTag.styleId != 0)
        {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), matrixTag.styleId);
        }
        if (matrixTag.type != null && !matrixTag.type.equals(""))
        {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), matrixTag.type);
        }
        if (matrixTag.isHide)
        {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), matrixTag.isHide);
        }
        return jSONObject;
    }
}
