package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.internal.api.AdLabelImpl;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class AdLabelImplParser implements JsonParser2 {
   @Override
   public final void parseJson(JsonModel model, JSONObject json) {
      parseFields((AdLabelImpl)model, json);
   }

   @Override
   public final JSONObject toJson(JsonModel model, JSONObject json) {
      return toJson((AdLabelImpl)model, json);
   }

   private static void parseFields(AdLabelImpl impl, JSONObject json) {
      if (json != null) {
         impl.thirdAge = json.optInt(StringDecoder.decode("", ""));
         impl.thirdGender = json.optInt(StringDecoder.decode("", ""));
         impl.thirdInterest = json.optString(StringDecoder.decode("", ""));
         // optString yields "null" for JSON null values
         if (JSONObject.NULL.toString().equals(impl.thirdInterest)) {
            impl.thirdInterest = "";
         }

         impl.prevTitle = json.optString(StringDecoder.decode("", ""));
         if (JSONObject.NULL.toString().equals(impl.prevTitle)) {
            impl.prevTitle = "";
         }

         impl.postTitle = json.optString(StringDecoder.decode("", ""));
         if (JSONObject.NULL.toString().equals(impl.postTitle)) {
            impl.postTitle = "";
         }

         impl.historyTitle = json.optString(StringDecoder.decode("", ""));
         if (JSONObject.NULL.toString().equals(impl.historyTitle)) {
            impl.historyTitle = "";
         }

         impl.channel = json.optString(StringDecoder.decode("", ""));
         if (JSONObject.NULL.toString().equals(impl.channel)) {
            impl.channel = "";
         }

         impl.cpmBidFloor = json.optLong(StringDecoder.decode("", ""));
      }
   }

   private static JSONObject toJson(AdLabelImpl impl, JSONObject json) {
      JSONObject result = json;
      if (json == null) {
         result = new JSONObject();
      }

      if (impl.thirdAge != 0) {
         JsonUtils.putValue(result, StringDecoder.decode("", ""), impl.thirdAge);
      }

      if (impl.thirdGender != 0) {
         JsonUtils.putValue(result, StringDecoder.decode("", ""), impl.thirdGender);
      }

      String text = impl.thirdInterest;
      if (text != null && !text.equals("")) {
         JsonUtils.putValue(result, StringDecoder.decode("", ""), impl.thirdInterest);
      }

      text = impl.prevTitle;
      if (text != null && !text.equals("")) {
         JsonUtils.putValue(result, StringDecoder.decode("", ""), impl.prevTitle);
      }

      text = impl.postTitle;
      if (text != null && !text.equals("")) {
         JsonUtils.putValue(result, StringDecoder.decode("", ""), impl.postTitle);
      }

      text = impl.historyTitle;
      if (text != null && !text.equals("")) {
         JsonUtils.putValue(result, StringDecoder.decode("", ""), impl.historyTitle);
      }

      text = impl.channel;
      if (text != null && !text.equals("")) {
         JsonUtils.putValue(result, StringDecoder.decode("", ""), impl.channel);
      }

      if (impl.cpmBidFloor != 0L) {
         JsonUtils.putValue(result, StringDecoder.decode("", ""), impl.cpmBidFloor);
      }

      return result;
   }
}
