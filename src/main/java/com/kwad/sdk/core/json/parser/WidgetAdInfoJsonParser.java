package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class WidgetAdInfoJsonParser implements JsonParser2 {
   @Override
   public final void parseJson(JsonModel model, JSONObject object) {
      readFields((AdStyleInfo.PlayDetailInfo.WidgetAdInfo)model, object);
   }

   @Override
   public final JSONObject toJson(JsonModel model, JSONObject object) {
      return writeFields((AdStyleInfo.PlayDetailInfo.WidgetAdInfo)model, object);
   }

   private static void readFields(AdStyleInfo.PlayDetailInfo.WidgetAdInfo info, JSONObject object) {
      if (object != null) {
         info.widgetAdIcon = object.optString(StringDecoder.decode("", ""));
         if (JSONObject.NULL.toString().equals(info.widgetAdIcon)) {
            info.widgetAdIcon = "";
         }

         info.downloadStartLabel = object.optString(StringDecoder.decode("", ""), new String(StringDecoder.decode("", "")));
         info.downloadOngoingLabel = object.optString(StringDecoder.decode("", ""), new String(StringDecoder.decode("", "")));
         info.downloadResumeLabel = object.optString(StringDecoder.decode("", ""), new String(StringDecoder.decode("", "")));
         info.installAppLabel = object.optString(StringDecoder.decode("", ""), new String(StringDecoder.decode("", "")));
         info.openAppLabel = object.optString(StringDecoder.decode("", ""), new String(StringDecoder.decode("", "")));
         info.type = object.optInt(StringDecoder.decode("", ""));
      }
   }

   private static JSONObject writeFields(AdStyleInfo.PlayDetailInfo.WidgetAdInfo info, JSONObject object) {
      if (object == null) {
         object = new JSONObject();
      }

      if (info.widgetAdIcon != null && !info.widgetAdIcon.equals("")) {
         JsonUtils.putValue(object, StringDecoder.decode("", ""), info.widgetAdIcon);
      }

      JsonUtils.putValue(object, StringDecoder.decode("", ""), info.downloadStartLabel);
      JsonUtils.putValue(object, StringDecoder.decode("", ""), info.downloadOngoingLabel);
      JsonUtils.putValue(object, StringDecoder.decode("", ""), info.downloadResumeLabel);
      JsonUtils.putValue(object, StringDecoder.decode("", ""), info.installAppLabel);
      JsonUtils.putValue(object, StringDecoder.decode("", ""), info.openAppLabel);
      if (info.type != 0) {
         JsonUtils.putValue(object, StringDecoder.decode("", ""), info.type);
      }

      return object;
   }
}
