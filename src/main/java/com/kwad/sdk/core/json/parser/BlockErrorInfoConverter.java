package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.crash.online.monitor.block.BlockErrorInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class BlockErrorInfoConverter implements JsonParser2 {
   @Override
   public final void parseJson(JsonModel object, JSONObject json) {
      BlockErrorInfoConverter.readFields((BlockErrorInfo)object, json);
   }

   @Override
   public final JSONObject toJson(JsonModel object, JSONObject json) {
      return BlockErrorInfoConverter.writeFields((BlockErrorInfo)object, json);
   }

   private static void readFields(BlockErrorInfo object, JSONObject json) {
      if (json != null) {
         object.errorName = json.optString(StringDecoder.decode("", ""));
         // optString yields the text "null" for a JSON null; treat it as empty
         if (JSONObject.NULL.toString().equals(object.errorName)) {
            object.errorName = "";
         }

         object.errorMsg = json.optString(StringDecoder.decode("", ""));
         if (JSONObject.NULL.toString().equals(object.errorMsg)) {
            object.errorMsg = "";
         }

         object.isCrash = json.optBoolean(StringDecoder.decode("", ""));
         object.isAnr = json.optBoolean(StringDecoder.decode("", ""));
      }

   }

   private static JSONObject writeFields(BlockErrorInfo object, JSONObject json) {
      if (json == null) {
         json = new JSONObject();
      }

      if (object.errorName != null && !object.errorName.equals("")) {
         JsonUtils.putValue(json, StringDecoder.decode("", ""), object.errorName);
      }

      if (object.errorMsg != null && !object.errorMsg.equals("")) {
         JsonUtils.putValue(json, StringDecoder.decode("", ""), object.errorMsg);
      }

      if (object.isCrash) {
         JsonUtils.putValue(json, StringDecoder.decode("", ""), object.isCrash);
      }

      if (object.isAnr) {
         JsonUtils.putValue(json, StringDecoder.decode("", ""), object.isAnr);
      }

      return json;
   }
}
