package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdProductInfo;
import com.kwad.sdk.core.response.model.CouponInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.StringDecoder;

public final class AdProductInfoJsonParser implements JsonParser2 {

    @Override
    public final void parseJson(JsonModel productInfo, JSONObject jsonObject) {
        readFields((AdProductInfo) productInfo, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel productInfo, JSONObject jsonObject) {
        return writeFields((AdProductInfo) productInfo, jsonObject);
    }

    private static void readFields(AdProductInfo productInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        productInfo.icon =
                jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(productInfo.icon)) {
            productInfo.icon = "";
        }
        productInfo.name =
                jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(productInfo.name)) {
            productInfo.name = "";
        }
        productInfo.price =
                jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(productInfo.price)) {
            productInfo.price = "";
        }
        productInfo.originPrice = jsonObject.optString(
                StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(productInfo.originPrice)) {
            productInfo.originPrice = "";
        }
        productInfo.couponList = new ArrayList();
        JSONArray optJSONArray =
                jsonObject.optJSONArray(StringDecoder.decode("", ""));
        if (optJSONArray != null) {
            for (int i = 0; i < optJSONArray.length(); i++) {
                CouponInfo couponInfo = new CouponInfo();
                couponInfo.parseJson(optJSONArray.optJSONObject(i));
                productInfo.couponList.add(couponInfo);
            }
        }
        productInfo.volume =
                jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(productInfo.volume)) {
            productInfo.volume = "";
        }
        productInfo.rating =
                jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(productInfo.rating)) {
            productInfo.rating = "";
        }
        productInfo.seckillInfo = new AdProductInfo.SpikeInfo();
        productInfo.seckillInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("", "")));
    }

    private static JSONObject writeFields(AdProductInfo productInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (productInfo.icon != null && !productInfo.icon.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""),
                    productInfo.icon);
        }
        if (productInfo.name != null && !productInfo.name.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""),
                    productInfo.name);
        }
        if (productInfo.price != null && !productInfo.price.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""),
                    productInfo.price);
        }
        if (productInfo.originPrice != null && !productInfo.originPrice.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""),
                    productInfo.originPrice);
        }
        JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""),
                productInfo.couponList);
        if (productInfo.volume != null && !productInfo.volume.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""),
                    productInfo.volume);
        }
        if (productInfo.rating != null && !productInfo.rating.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""),
                    productInfo.rating);
        }
        JsonUtils.putJsonModel(jsonObject, StringDecoder.decode("", ""),
                productInfo.seckillInfo);
        return jsonObject;
    }
}
