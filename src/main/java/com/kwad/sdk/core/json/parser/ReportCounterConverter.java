package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.report.ReportInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class ReportCounterConverter implements JsonParser2 {
   @Override
   public final void parseJson(JsonModel object, JSONObject json) {
      ReportCounterConverter.readFields((ReportInfo.ReportCounter)object, json);
   }

   @Override
   public final JSONObject toJson(JsonModel object, JSONObject json) {
      return ReportCounterConverter.writeFields((ReportInfo.ReportCounter)object, json);
   }

   private static void readFields(ReportInfo.ReportCounter object, JSONObject json) {
      if (json != null) {
         object.count = json.optInt(StringDecoder.decode("", ""));
         object.duration = json.optInt(StringDecoder.decode("", ""));
      }

   }

   private static JSONObject writeFields(ReportInfo.ReportCounter object, JSONObject json) {
      if (json == null) {
         json = new JSONObject();
      }

      if (object.count != 0) {
         JsonUtils.putValue(json, StringDecoder.decode("", ""), object.count);
      }

      if (object.duration != 0) {
         JsonUtils.putValue(json, StringDecoder.decode("", ""), object.duration);
      }

      return json;
   }
}
