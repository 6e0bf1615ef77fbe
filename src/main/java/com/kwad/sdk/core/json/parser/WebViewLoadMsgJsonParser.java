package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.commercial.model.WebViewLoadMsg;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class WebViewLoadMsgJsonParser implements JsonParser2 {
   @Override
   public final void parseJson(JsonModel model, JSONObject object) {
      readFields((WebViewLoadMsg)model, object);
   }

   @Override
   public final JSONObject toJson(JsonModel model, JSONObject object) {
      return writeFields((WebViewLoadMsg)model, object);
   }

   private static void readFields(WebViewLoadMsg msg, JSONObject object) {
      if (object != null) {
         msg.url = object.optString(StringDecoder.decode("", ""));
         if (JSONObject.NULL.toString().equals(msg.url)) {
            msg.url = "";
         }

         msg.state = object.optInt(StringDecoder.decode("", ""));
         msg.interval = object.optString(StringDecoder.decode("", ""));
         if (JSONObject.NULL.toString().equals(msg.interval)) {
            msg.interval = "";
         }

         msg.failReason = object.optString(StringDecoder.decode("", ""));
         if (JSONObject.NULL.toString().equals(msg.failReason)) {
            msg.failReason = "";
         }

         msg.costTime = object.optString(StringDecoder.decode("", ""));
         if (JSONObject.NULL.toString().equals(msg.costTime)) {
            msg.costTime = "";
         }

      }
   }

   private static JSONObject writeFields(WebViewLoadMsg msg, JSONObject object) {
      if (object == null) {
         object = new JSONObject();
      }

      if (msg.url != null && !msg.url.equals("")) {
         JsonUtils.putValue(object, StringDecoder.decode("", ""), msg.url);
      }

      if (msg.state != 0) {
         JsonUtils.putValue(object, StringDecoder.decode("", ""), msg.state);
      }

      if (msg.interval != null && !msg.interval.equals("")) {
         JsonUtils.putValue(object, StringDecoder.decode("", ""), msg.interval);
      }

      if (msg.failReason != null && !msg.failReason.equals("")) {
         JsonUtils.putValue(object, StringDecoder.decode("", ""), msg.failReason);
      }

      if (msg.costTime != null && !msg.costTime.equals("")) {
         JsonUtils.putValue(object, StringDecoder.decode("", ""), msg.costTime);
      }

      return object;
   }
}
