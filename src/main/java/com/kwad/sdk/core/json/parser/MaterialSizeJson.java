package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class MaterialSizeJson
        implements JsonParser2
{
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject)
    {
        parseMaterialSize((AdInfo.MaterialSize)jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject)
    {
        return toMaterialSizeJson((AdInfo.MaterialSize)jsonModel, jSONObject);
    }

    private static void parseMaterialSize(AdInfo.MaterialSize materialSize, JSONObject jSONObject)
    {
        if (jSONObject == null)
        {
            return;
        }
        materialSize.width = jSONObject.optInt(StringDecoder.decode("", ""));
        materialSize.height = jSONObject.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject toMaterialSizeJson(AdInfo.MaterialSize materialSize, JSONObject jSONObject)
    {
        if (jSONObject == null)
        {
            jSONObject = new JSONObject();
        }
        if (materialSize.width != 0)
        {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), materialSize.width);
        }
        if (materialSize.height != 0)
        {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), materialSize.height);
        }
        return jSONObject;
    }
}
