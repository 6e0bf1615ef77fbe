package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.commercial.model.WebViewCommercialMsg;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class WebViewCommercialMsgJsonParser implements JsonParser2 {
   @Override
   public final void parseJson(JsonModel model, JSONObject object) {
      readFields((WebViewCommercialMsg)model, object);
   }

   @Override
   public final JSONObject toJson(JsonModel model, JSONObject object) {
      return writeFields((WebViewCommercialMsg)model, object);
   }

   private static void readFields(WebViewCommercialMsg msg, JSONObject object) {
      if (object != null) {
         msg.category = object.optString(StringDecoder.decode("", ""));
         if (JSONObject.NULL.toString().equals(msg.category)) {
            msg.category = "";
         }

         msg.tag = object.optString(StringDecoder.decode("", ""));
         if (JSONObject.NULL.toString().equals(msg.tag)) {
            msg.tag = "";
         }

         msg.primaryKey = object.optString(StringDecoder.decode("", ""));
         if (JSONObject.NULL.toString().equals(msg.primaryKey)) {
            msg.primaryKey = "";
         }

         msg.msg = object.optJSONObject(StringDecoder.decode("", ""));
         msg.extraParam = object.optJSONObject(StringDecoder.decode("", ""));
         msg.eventId = object.optString(StringDecoder.decode("", ""));
         if (JSONObject.NULL.toString().equals(msg.eventId)) {
            msg.eventId = "";
         }

         msg.rate = object.optDouble(StringDecoder.decode("", ""));
         msg.suffixRatio = object.optString(StringDecoder.decode("", ""));
         if (JSONObject.NULL.toString().equals(msg.suffixRatio)) {
            msg.suffixRatio = "";
         }

      }
   }

   private static JSONObject writeFields(WebViewCommercialMsg msg, JSONObject object) {
      if (object == null) {
         object = new JSONObject();
      }

      if (msg.category != null && !msg.category.equals("")) {
         JsonUtils.putValue(object, StringDecoder.decode("", ""), msg.category);
      }

      if (msg.tag != null && !msg.tag.equals("")) {
         JsonUtils.putValue(object, StringDecoder.decode("", ""), msg.tag);
      }

      if (msg.primaryKey != null && !msg.primaryKey.equals("")) {
         JsonUtils.putValue(object, StringDecoder.decode("", ""), msg.primaryKey);
      }

      JsonUtils.putValue(object, StringDecoder.decode("", ""), msg.msg);
      JsonUtils.putValue(object, StringDecoder.decode("", ""), msg.extraParam);
      if (msg.eventId != null && !msg.eventId.equals("")) {
         JsonUtils.putValue(object, StringDecoder.decode("", ""), msg.eventId);
      }

      if (msg.rate != 0.0D) {
         JsonUtils.putValue(object, StringDecoder.decode("", ""), msg.rate);
      }

      if (msg.suffixRatio != null && !msg.suffixRatio.equals("")) {
         JsonUtils.putValue(object, StringDecoder.decode("", ""), msg.suffixRatio);
      }

      return object;
   }
}
