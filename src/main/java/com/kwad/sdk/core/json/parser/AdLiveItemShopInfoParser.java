package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.WebCardRegisterLiveShopListener;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class AdLiveItemShopInfoParser implements JsonParser2 {
   @Override
   public final void parseJson(JsonModel model, JSONObject json) {
      parseFields((WebCardRegisterLiveShopListener.AdLiveItemShopInfo)model, json);
   }

   @Override
   public final JSONObject toJson(JsonModel model, JSONObject json) {
      return toJson((WebCardRegisterLiveShopListener.AdLiveItemShopInfo)model, json);
   }

   private static void parseFields(WebCardRegisterLiveShopListener.AdLiveItemShopInfo info, JSONObject json) {
      if (json != null) {
         info.status = json.optInt(StringDecoder.decode("", ""));
         info.title = json.optString(StringDecoder.decode("", ""));
         // optString yields "null" for JSON null values
         if (JSONObject.NULL.toString().equals(info.title)) {
            info.title = "";
         }

         info.url = json.optString(StringDecoder.decode("", ""));
         if (JSONObject.NULL.toString().equals(info.url)) {
            info.url = "";
         }

         info.price = json.optString(StringDecoder.decode("", ""));
         if (JSONObject.NULL.toString().equals(info.price)) {
            info.price = "";
         }

      }
   }

   private static JSONObject toJson(WebCardRegisterLiveShopListener.AdLiveItemShopInfo info, JSONObject json) {
      JSONObject result = json;
      if (json == null) {
         result = new JSONObject();
      }

      if (info.status != 0) {
         JsonUtils.putValue(result, StringDecoder.decode("", ""), info.status);
      }

      String text = info.title;
      if (text != null && !text.equals("")) {
         JsonUtils.putValue(result, StringDecoder.decode("", ""), info.title);
      }

      text = info.url;
      if (text != null && !text.equals("")) {
         JsonUtils.putValue(result, StringDecoder.decode("", ""), info.url);
      }

      text = info.price;
      if (text != null && !text.equals("")) {
         JsonUtils.putValue(result, StringDecoder.decode("", ""), info.price);
      }

      return result;
   }
}
