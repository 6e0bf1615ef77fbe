package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class ActionBarInfoConverter implements JsonParser2 {
   @Override
   public final void parseJson(JsonModel object, JSONObject json) {
      ActionBarInfoConverter.readFields((AdStyleInfo.PlayDetailInfo.ActionBarInfo)object, json);
   }

   @Override
   public final JSONObject toJson(JsonModel object, JSONObject json) {
      return ActionBarInfoConverter.writeFields((AdStyleInfo.PlayDetailInfo.ActionBarInfo)object, json);
   }

   private static void readFields(AdStyleInfo.PlayDetailInfo.ActionBarInfo object, JSONObject json) {
      if (json != null) {
         object.translateBtnShowTime = json.optLong(StringDecoder.decode("", ""));
         object.lightBtnShowTime = json.optLong(StringDecoder.decode("", ""));
         object.cardShowTime = json.optLong(StringDecoder.decode("", ""));
      }

   }

   private static JSONObject writeFields(AdStyleInfo.PlayDetailInfo.ActionBarInfo object, JSONObject json) {
      if (json == null) {
         json = new JSONObject();
      }

      if (object.translateBtnShowTime != 0L) {
         JsonUtils.putValue(json, StringDecoder.decode("", ""), object.translateBtnShowTime);
      }

      if (object.lightBtnShowTime != 0L) {
         JsonUtils.putValue(json, StringDecoder.decode("", ""), object.lightBtnShowTime);
      }

      if (object.cardShowTime != 0L) {
         JsonUtils.putValue(json, StringDecoder.decode("", ""), object.cardShowTime);
      }

      return json;
   }
}
