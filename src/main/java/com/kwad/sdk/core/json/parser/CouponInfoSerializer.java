package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.CouponInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class CouponInfoSerializer implements JsonParser2 {
  private static void parseCouponInfo2(CouponInfo couponInfo, JSONObject json) {
    if (json == null) {
      return;
    }
    couponInfo.displayName = json.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(couponInfo.displayName)) {
      couponInfo.displayName = "";
    }
    couponInfo.displayTitle = json.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(couponInfo.displayTitle)) {
      couponInfo.displayTitle = "";
    }
    couponInfo.displayValue = json.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(couponInfo.displayValue)) {
      couponInfo.displayValue = "";
    }
    couponInfo.displayBase = json.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(couponInfo.displayBase)) {
      couponInfo.displayBase = "";
    }
    couponInfo.displayType = json.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(couponInfo.displayType)) {
      couponInfo.displayType = "";
    }
    couponInfo.displayActionWords = json.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(couponInfo.displayActionWords)) {
      couponInfo.displayActionWords = "";
    }
    couponInfo.displayDiscount = json.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(couponInfo.displayDiscount)) {
      couponInfo.displayDiscount = "";
    }
  }

  private static JSONObject buildCouponInfoJson2(CouponInfo couponInfo, JSONObject json) {
    if (json == null) {
      json = new JSONObject();
    }
    String displayName = couponInfo.displayName;
    if (displayName != null && !displayName.equals("")) {
      JsonUtils.putValue(json, StringDecoder.decode("", ""), couponInfo.displayName);
    }
    String displayTitle = couponInfo.displayTitle;
    if (displayTitle != null && !displayTitle.equals("")) {
      JsonUtils.putValue(json, StringDecoder.decode("", ""), couponInfo.displayTitle);
    }
    String displayValue = couponInfo.displayValue;
    if (displayValue != null && !displayValue.equals("")) {
      JsonUtils.putValue(json, StringDecoder.decode("", ""), couponInfo.displayValue);
    }
    String displayBase = couponInfo.displayBase;
    if (displayBase != null && !displayBase.equals("")) {
      JsonUtils.putValue(json, StringDecoder.decode("", ""), couponInfo.displayBase);
    }
    String displayType = couponInfo.displayType;
    if (displayType != null && !displayType.equals("")) {
      JsonUtils.putValue(json, StringDecoder.decode("", ""), couponInfo.displayType);
    }
    String displayActionWords = couponInfo.displayActionWords;
    if (displayActionWords != null && !displayActionWords.equals("")) {
      JsonUtils.putValue(json, StringDecoder.decode("", ""), couponInfo.displayActionWords);
    }
    String displayDiscount = couponInfo.displayDiscount;
    if (displayDiscount != null && !displayDiscount.equals("")) {
      JsonUtils.putValue(json, StringDecoder.decode("", ""), couponInfo.displayDiscount);
    }
    return json;
  }

  @Override
  public final void parseJson(JsonModel jsonModel, JSONObject json) {
    parseCouponInfo2((CouponInfo) jsonModel, json);
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
    return buildCouponInfoJson2((CouponInfo) jsonModel, json);
  }
}
