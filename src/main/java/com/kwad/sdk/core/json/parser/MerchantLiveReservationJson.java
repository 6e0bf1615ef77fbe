package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.StringDecoder;

public final class MerchantLiveReservationJson
        implements JsonParser2
{
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject)
    {
        parseMerchantLiveReservation((AdMatrixInfo.MerchantLiveReservationInfo)jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject)
    {
        return toMerchantLiveReservationJson((AdMatrixInfo.MerchantLiveReservationInfo)jsonModel, jSONObject);
    }

    private static void parseMerchantLiveReservation(AdMatrixInfo.MerchantLiveReservationInfo merchantLiveReservationInfo, JSONObject jSONObject)
    {
        if (jSONObject == null)
        {
            return;
        }
        merchantLiveReservationInfo.title = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(merchantLiveReservationInfo.title))
        {
            merchantLiveReservationInfo.title = "";
        }
        merchantLiveReservationInfo.userHeadUrl = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(merchantLiveReservationInfo.userHeadUrl))
        {
            merchantLiveReservationInfo.userHeadUrl = "";
        }
        merchantLiveReservationInfo.bookUserCount = jSONObject.optInt(StringDecoder.decode("", ""));
        merchantLiveReservationInfo.liveStartTime = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(merchantLiveReservationInfo.liveStartTime))
        {
            merchantLiveReservationInfo.liveStartTime = "";
        }
        merchantLiveReservationInfo.displayWeakCard = jSONObject.optBoolean(StringDecoder.decode("", ""));
        merchantLiveReservationInfo.bookUserUrlList = new ArrayList<>();
        JSONArray jSONArray = jSONObject.optJSONArray(StringDecoder.decode("", ""));
        if (jSONArray != null)
        {
            for (int i = 0; i < jSONArray.length(); i++)
            {
                merchantLiveReservationInfo.bookUserUrlList.add((String) jSONArray.opt(i));
            }
        }

        merchantLiveReservationInfo.displayBookCount = jSONObject.optBoolean(StringDecoder.decode("", ""));
        merchantLiveReservationInfo.playEndCard = new AdMatrixInfo.MerchantLiveReservationInfo.LiveReservationPlayEndInfo();
        merchantLiveReservationInfo.playEndCard.parseJson(jSONObject.optJSONObject(StringDecoder.decode("", "")));
    }

    private static JSONObject toMerchantLiveReservationJson(AdMatrixInfo.MerchantLiveReservationInfo merchantLiveReservationInfo, JSONObject jSONObject)
    {
        if (jSONObject == null)
        {
            jSONObject = new JSONObject();
        }
        if (merchantLiveReservationInfo.title != null && !merchantLiveReservationInfo.title.equals(""))
        {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), merchantLiveReservationInfo.title);
        }
        if (merchantLiveReservationInfo.userHeadUrl != null && !merchantLiveReservationInfo.userHeadUrl.equals(""))
        {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), merchantLiveReservationInfo.userHeadUrl);
        }
        if (merchantLiveReservationInfo.bookUserCount != 0)
        {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), merchantLiveReservationInfo.bookUserCount);
        }
        if (merchantLiveReservationInfo.liveStartTime != null && !merchantLiveReservationInfo.liveStartTime.equals(""))
        {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), merchantLiveReservationInfo.liveStartTime);
        }
        if (merchantLiveReservationInfo.displayWeakCard)
        {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), merchantLiveReservationInfo.displayWeakCard);
        }
        JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), merchantLiveReservationInfo.bookUserUrlList);
        if (merchantLiveReservationInfo.displayBookCount)
        {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), merchantLiveReservationInfo.displayBookCount);
        }
        JsonUtils.putJsonModel(jSONObject, StringDecoder.decode("", ""), merchantLiveReservationInfo.playEndCard);
        return jSONObject;
    }
}
