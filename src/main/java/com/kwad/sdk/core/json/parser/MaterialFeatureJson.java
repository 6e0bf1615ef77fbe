package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class MaterialFeatureJson
        implements JsonParser2
{
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject)
    {
        parseMaterialFeature((AdInfo.AdMaterialInfo.MaterialFeature)jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject)
    {
        return toMaterialFeatureJson((AdInfo.AdMaterialInfo.MaterialFeature)jsonModel, jSONObject);
    }

    private static void parseMaterialFeature(AdInfo.AdMaterialInfo.MaterialFeature materialFeature, JSONObject jSONObject)
    {
        if (jSONObject == null)
        {
            return;
        }
        materialFeature.featureType = jSONObject.optInt(StringDecoder.decode("", ""));
        materialFeature.materialUrl = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(materialFeature.materialUrl))
        {
            materialFeature.materialUrl = "";
        }
        materialFeature.photoId = jSONObject.optLong(StringDecoder.decode("", ""));
        materialFeature.coverUrl = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(materialFeature.coverUrl))
        {
            materialFeature.coverUrl = "";
        }
        materialFeature.videoDuration = jSONObject.optInt(StringDecoder.decode("", ""));
        materialFeature.firstFrame = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(materialFeature.firstFrame))
        {
            materialFeature.firstFrame = "";
        }
        materialFeature.blurBackgroundUrl = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(materialFeature.blurBackgroundUrl))
        {
            materialFeature.blurBackgroundUrl = "";
        }
        materialFeature.webpCoverUrl = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(materialFeature.webpCoverUrl))
        {
            materialFeature.webpCoverUrl = "";
        }
        materialFeature.videoWidth = jSONObject.optInt(StringDecoder.decode("", ""));
        materialFeature.videoHeight = jSONObject.optInt(StringDecoder.decode("", ""));
        materialFeature.likeCount = jSONObject.optLong(StringDecoder.decode("", ""));
        materialFeature.commentCount = jSONObject.optLong(StringDecoder.decode("", ""));
        materialFeature.source = jSONObject.optInt(StringDecoder.decode("", ""));
        materialFeature.ruleId = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(materialFeature.ruleId))
        {
            materialFeature.ruleId = "";
        }
    }

    private static JSONObject toMaterialFeatureJson(AdInfo.AdMaterialInfo.MaterialFeature materialFeature, JSONObject jSONObject)
    {
        if (jSONObject == null)
        {
            jSONObject = new JSONObject();
        }
        if (materialFeature.featureType != 0)
        {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), materialFeature.featureType);
        }
        if (materialFeature.materialUrl != null && !materialFeature.materialUrl.equals(""))
        {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), materialFeature.materialUrl);
        }
        if (materialFeature.photoId != 0L)
        {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), materialFeature.photoId);
        }
        if (materialFeature.coverUrl != null && !materialFeature.coverUrl.equals(""))
        {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), materialFeature.coverUrl);
        }
        if (materialFeature.videoDuration != 0)
        {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), materialFeature.videoDuration);
        }
        if (materialFeature.firstFrame != null && !materialFeature.firstFrame.equals(""))
        {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), materialFeature.firstFrame);
        }
        if (materialFeature.blurBackgroundUrl != null && !materialFeature.blurBackgroundUrl.equals(""))
        {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), materialFeature.blurBackgroundUrl);
        }
        if (materialFeature.webpCoverUrl != null && !materialFeature.webpCoverUrl.equals(""))
        {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), materialFeature.webpCoverUrl);
        }
        if (materialFeature.videoWidth != 0)
        {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), materialFeature.videoWidth);
        }
        if (materialFeature.videoHeight != 0)
        {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), materialFeature.videoHeight);
        }
        if (materialFeature.likeCount != 0L)
        {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), materialFeature.likeCount);
        }
        if (materialFeature.commentCount != 0L)
        {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), materialFeature.commentCount);
        }
        if (materialFeature.source != 0)
        {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), materialFeature.source);
        }
        if (materialFeature.ruleId != null && !materialFeature.ruleId.equals(""))
        {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), materialFeature.ruleId);
        }
        return jSONObject;
    }
}
