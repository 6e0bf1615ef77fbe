package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.feed.monitor.FeedPageInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class FeedPageMaterialJson
        implements JsonParser2
{
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject)
    {
        parseFeedPageMaterial((FeedPageInfo.MaterialInfo)jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject)
    {
        return toFeedPageMaterialJson((FeedPageInfo.MaterialInfo)jsonModel, jSONObject);
    }

    private static void parseFeedPageMaterial(FeedPageInfo.MaterialInfo materialInfo, JSONObject jSONObject)
    {
        if (jSONObject == null)
        {
            return;
        }
        materialInfo.materialType = jSONObject.optInt(StringDecoder.decode("", ""));
        materialInfo.materialUrl = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(materialInfo.materialUrl))
        {
            materialInfo.materialUrl = "";
        }
        materialInfo.creativeId = jSONObject.optLong(StringDecoder.decode("", ""));
    }

    private static JSONObject toFeedPageMaterialJson(FeedPageInfo.MaterialInfo materialInfo, JSONObject jSONObject)
    {
        if (jSONObject == null)
        {
            jSONObject = new JSONObject();
        }
        if (materialInfo.materialType != 0)
        {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), materialInfo.materialType);
        }
        if (materialInfo.materialUrl != null && !materialInfo.materialUrl.equals(""))
        {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), materialInfo.materialUrl);
        }
        if (materialInfo.creativeId != 0L)
        {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), materialInfo.creativeId);
        }
        return jSONObject;
    }
}
