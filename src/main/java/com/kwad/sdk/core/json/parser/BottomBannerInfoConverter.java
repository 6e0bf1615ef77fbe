package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class BottomBannerInfoConverter implements JsonParser2 {
   @Override
   public final void parseJson(JsonModel object, JSONObject json) {
      BottomBannerInfoConverter.readFields((AdMatrixInfo.BottomBannerInfo)object, json);
   }

   @Override
   public final JSONObject toJson(JsonModel object, JSONObject json) {
      return BottomBannerInfoConverter.writeFields((AdMatrixInfo.BottomBannerInfo)object, json);
   }

   private static void readFields(AdMatrixInfo.BottomBannerInfo object, JSONObject json) {
      if (json != null) {
         object.bannerSizeType = json.optInt(StringDecoder.decode("", ""));
         object.bannerAdType = json.optInt(StringDecoder.decode("", ""));
      }

   }

   private static JSONObject writeFields(AdMatrixInfo.BottomBannerInfo object, JSONObject json) {
      if (json == null) {
         json = new JSONObject();
      }

      if (object.bannerSizeType != 0) {
         JsonUtils.putValue(json, StringDecoder.decode("", ""), object.bannerSizeType);
      }

      if (object.bannerAdType != 0) {
         JsonUtils.putValue(json, StringDecoder.decode("", ""), object.bannerAdType);
      }

      return json;
   }
}
