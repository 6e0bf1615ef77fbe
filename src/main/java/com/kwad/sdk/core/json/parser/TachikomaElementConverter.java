package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.tachikoma.model.TachikomaElementInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class TachikomaElementConverter implements JsonParser2 {
   @Override
   public final void parseJson(JsonModel object, JSONObject json) {
      TachikomaElementConverter.readFields((TachikomaElementInfo)object, json);
   }

   @Override
   public final JSONObject toJson(JsonModel object, JSONObject json) {
      return TachikomaElementConverter.writeFields((TachikomaElementInfo)object, json);
   }

   private static void readFields(TachikomaElementInfo object, JSONObject json) {
      if (json != null) {
         object.height = json.optInt(StringDecoder.decode("", ""));
      }

   }

   private static JSONObject writeFields(TachikomaElementInfo object, JSONObject json) {
      if (json == null) {
         json = new JSONObject();
      }

      if (object.height != 0) {
         JsonUtils.putValue(json, StringDecoder.decode("", ""), object.height);
      }

      return json;
   }
}
