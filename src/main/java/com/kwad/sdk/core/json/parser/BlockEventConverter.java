package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.crash.online.monitor.block.BlockEvent;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.StringDecoder;

public final class BlockEventConverter implements JsonParser2 {
   @Override
   public final void parseJson(JsonModel object, JSONObject json) {
      BlockEventConverter.readFields((BlockEvent)object, json);
   }

   @Override
   public final JSONObject toJson(JsonModel object, JSONObject json) {
      return BlockEventConverter.writeFields((BlockEvent)object, json);
   }

   private static void readFields(BlockEvent object, JSONObject json) {
      if (json != null) {
         object.blockDuration = json.optLong(StringDecoder.decode("", ""));
         object.blockTimeThreshold = json.optLong(StringDecoder.decode("", ""), new Long(StringDecoder.decode("", "")));
         object.blockLoopInterval = json.optLong(StringDecoder.decode("", ""), new Long(StringDecoder.decode("", "")));
         object.calcBlockOverhead = json.optLong(StringDecoder.decode("", ""));
         object.currentActivity = json.optString(StringDecoder.decode("", ""));
         // optString yields the text "null" for a JSON null; treat it as empty
         if (JSONObject.NULL.toString().equals(object.currentActivity)) {
            object.currentActivity = "";
         }

         object.processName = json.optString(StringDecoder.decode("", ""));
         if (JSONObject.NULL.toString().equals(object.processName)) {
            object.processName = "";
         }

         object.stackTraceSample = new ArrayList();
         JSONArray BlockEventBlockEventRecordJsonArray = json.optJSONArray(StringDecoder.decode("", ""));
         if (BlockEventBlockEventRecordJsonArray != null) {
            for(int i = 0; i < BlockEventBlockEventRecordJsonArray.length(); ++i) {
               BlockEvent.BlockEventRecord BlockEventBlockEventRecordObj = new BlockEvent.BlockEventRecord();
               BlockEventBlockEventRecordObj.parseJson(BlockEventBlockEventRecordJsonArray.optJSONObject(i));
               object.stackTraceSample.add(BlockEventBlockEventRecordObj);
            }
         }
      }

   }

   private static JSONObject writeFields(BlockEvent object, JSONObject json) {
      if (json == null) {
         json = new JSONObject();
      }

      if (object.blockDuration != 0L) {
         JsonUtils.putValue(json, StringDecoder.decode("", ""), object.blockDuration);
      }

      JsonUtils.putValue(json, StringDecoder.decode("", ""), object.blockTimeThreshold);
      JsonUtils.putValue(json, StringDecoder.decode("", ""), object.blockLoopInterval);
      if (object.calcBlockOverhead != 0L) {
         JsonUtils.putValue(json, StringDecoder.decode("", ""), object.calcBlockOverhead);
      }

      if (object.currentActivity != null && !object.currentActivity.equals("")) {
         JsonUtils.putValue(json, StringDecoder.decode("", ""), object.currentActivity);
      }

      if (object.processName != null && !object.processName.equals("")) {
         JsonUtils.putValue(json, StringDecoder.decode("", ""), object.processName);
      }

      JsonUtils.putValue(json, StringDecoder.decode("", ""), object.stackTraceSample);
      return json;
   }
}
