package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class MatrixTemplateJson
        implements JsonParser2
{
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject)
    {
        parseMatrixTemplate((AdMatrixInfo.MatrixTemplate)jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject)
    {
        return toMatrixTemplateJson((AdMatrixInfo.MatrixTemplate)jsonModel, jSONObject);
    }

    private static void parseMatrixTemplate(AdMatrixInfo.MatrixTemplate matrixTemplate, JSONObject jSONObject)
    {
        if (jSONObject == null)
        {
            return;
        }
        matrixTemplate.templateUrl = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(matrixTemplate.templateUrl))
        {
            matrixTemplate.templateUrl = "";
        }
        matrixTemplate.templateVersion = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(matrixTemplate.templateVersion))
        {
            matrixTemplate.templateVersion = "";
        }
        matrixTemplate.templateVersionCode = jSONObject.optLong(StringDecoder.decode("", ""));
        matrixTemplate.templateMd5 = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(matrixTemplate.templateMd5))
        {
            matrixTemplate.templateMd5 = "";
        }
    }

    private static JSONObject toMatrixTemplateJson(AdMatrixInfo.MatrixTemplate matrixTemplate, JSONObject jSONObject)
    {
        if (jSONObject == null)
        {
            jSONObject = new JSONObject();
        }
        if (matrixTemplate.templateUrl != null && !matrixTemplate.templateUrl.equals(""))
        {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), matrixTemplate.templateUrl);
        }
        if (matrixTemplate.templateVersion != null && !matrixTemplate.templateVersion.equals(""))
        {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), matrixTemplate.templateVersion);
        }
        if (matrixTemplate.templateVersionCode != 0L)
        {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), matrixTemplate.templateVersionCode);
        }
        if (matrixTemplate.templateMd5 != null && !matrixTemplate.templateMd5.equals(""))
        {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), matrixTemplate.templateMd5);
        }
        return jSONObject;
    }
}
