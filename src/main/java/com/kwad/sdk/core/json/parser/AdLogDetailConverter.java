package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.adlog.AdLogInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class AdLogDetailConverter implements JsonParser2 {
   @Override
   public final void parseJson(JsonModel object, JSONObject json) {
      AdLogDetailConverter.readFields((AdLogInfo.AdLogDetail)object, json);
   }

   @Override
   public final JSONObject toJson(JsonModel object, JSONObject json) {
      return AdLogDetailConverter.writeFields((AdLogInfo.AdLogDetail)object, json);
   }

   private static void readFields(AdLogInfo.AdLogDetail object, JSONObject json) {
      if (json != null) {
         object.templateId = json.optString(StringDecoder.decode("", ""));
         // optString yields the text "null" for a JSON null; treat it as empty
         if (JSONObject.NULL.toString().equals(object.templateId)) {
            object.templateId = "";
         }

         object.contentText = json.optString(StringDecoder.decode("", ""));
         if (JSONObject.NULL.toString().equals(object.contentText)) {
            object.contentText = "";
         }

         object.tagType = json.optInt(StringDecoder.decode("", ""));
         object.actionType = json.optInt(StringDecoder.decode("", ""));
         object.scene = json.optInt(StringDecoder.decode("", ""));
         object.style = json.optInt(StringDecoder.decode("", ""));
         object.duration = json.optInt(StringDecoder.decode("", ""));
         object.position = json.optInt(StringDecoder.decode("", ""));
      }

   }

   private static JSONObject writeFields(AdLogInfo.AdLogDetail object, JSONObject json) {
      if (json == null) {
         json = new JSONObject();
      }

      if (object.templateId != null && !object.templateId.equals("")) {
         JsonUtils.putValue(json, StringDecoder.decode("", ""), object.templateId);
      }

      if (object.contentText != null && !object.contentText.equals("")) {
         JsonUtils.putValue(json, StringDecoder.decode("", ""), object.contentText);
      }

      if (object.tagType != 0) {
         JsonUtils.putValue(json, StringDecoder.decode("", ""), object.tagType);
      }

      if (object.actionType != 0) {
         JsonUtils.putValue(json, StringDecoder.decode("", ""), object.actionType);
      }

      if (object.scene != 0) {
         JsonUtils.putValue(json, StringDecoder.decode("", ""), object.scene);
      }

      if (object.style != 0) {
         JsonUtils.putValue(json, StringDecoder.decode("", ""), object.style);
      }

      if (object.duration != 0) {
         JsonUtils.putValue(json, StringDecoder.decode("", ""), object.duration);
      }

      if (object.position != 0) {
         JsonUtils.putValue(json, StringDecoder.decode("", ""), object.position);
      }

      return json;
   }
}
