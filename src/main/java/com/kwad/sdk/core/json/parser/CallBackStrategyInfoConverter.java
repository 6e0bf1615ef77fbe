package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class CallBackStrategyInfoConverter implements JsonParser2 {
   @Override
   public final void parseJson(JsonModel object, JSONObject json) {
      CallBackStrategyInfoConverter.readFields((AdInfo.CallBackStrategyInfo)object, json);
   }

   @Override
   public final JSONObject toJson(JsonModel object, JSONObject json) {
      return CallBackStrategyInfoConverter.writeFields((AdInfo.CallBackStrategyInfo)object, json);
   }

   private static void readFields(AdInfo.CallBackStrategyInfo object, JSONObject json) {
      if (json != null) {
         object.impressionCheckMs = json.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")));
         object.callBackAdvanceMs = json.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")));
         object.serverCheckSwitch = json.optBoolean(StringDecoder.decode("", ""));
         object.rewardAdvanceSwitch = json.optBoolean(StringDecoder.decode("", ""));
      }

   }

   private static JSONObject writeFields(AdInfo.CallBackStrategyInfo object, JSONObject json) {
      if (json == null) {
         json = new JSONObject();
      }

      JsonUtils.putValue(json, StringDecoder.decode("", ""), object.impressionCheckMs);
      JsonUtils.putValue(json, StringDecoder.decode("", ""), object.callBackAdvanceMs);
      if (object.serverCheckSwitch) {
         JsonUtils.putValue(json, StringDecoder.decode("", ""), object.serverCheckSwitch);
      }

      if (object.rewardAdvanceSwitch) {
         JsonUtils.putValue(json, StringDecoder.decode("", ""), object.rewardAdvanceSwitch);
      }

      return json;
   }
}
