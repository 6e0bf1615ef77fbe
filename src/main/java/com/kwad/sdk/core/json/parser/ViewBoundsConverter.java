package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.webview.bridge.model.ViewBounds;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class ViewBoundsConverter implements JsonParser2 {
   @Override
   public final void parseJson(JsonModel object, JSONObject json) {
      ViewBoundsConverter.readFields((ViewBounds)object, json);
   }

   @Override
   public final JSONObject toJson(JsonModel object, JSONObject json) {
      return ViewBoundsConverter.writeFields((ViewBounds)object, json);
   }

   private static void readFields(ViewBounds object, JSONObject json) {
      if (json != null) {
         object.x = json.optDouble(StringDecoder.decode("", ""));
         object.y = json.optDouble(StringDecoder.decode("", ""));
         object.width = json.optInt(StringDecoder.decode("", ""));
         object.height = json.optInt(StringDecoder.decode("", ""));
      }

   }

   private static JSONObject writeFields(ViewBounds object, JSONObject json) {
      if (json == null) {
         json = new JSONObject();
      }

      if (object.x != 0.0) {
         JsonUtils.putValue(json, StringDecoder.decode("", ""), object.x);
      }

      if (object.y != 0.0) {
         JsonUtils.putValue(json, StringDecoder.decode("", ""), object.y);
      }

      if (object.width != 0) {
         JsonUtils.putValue(json, StringDecoder.decode("", ""), object.width);
      }

      if (object.height != 0) {
         JsonUtils.putValue(json, StringDecoder.decode("", ""), object.height);
      }

      return json;
   }
}
