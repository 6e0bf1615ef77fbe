package com.kwad.sdk.core.b.a;

import com.kwad.components.core.video.a.d.a;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class ko implements d_2 {
   @Override
   public final void a(b_2 model, JSONObject json) {
      this.a((a)model, json);
   }

   @Override
   public final JSONObject b(b_2 model, JSONObject json) {
      return this.b((a)model, json);
   }

   private static void a(a result, JSONObject json) {
      if (json != null) {
         result.code = json.optInt(StringDecoder.decode("", ""));
         result.msg = json.optString(StringDecoder.decode("", ""));
         if (JSONObject.NULL.toString().equals(result.msg)) {
            result.msg = "";
         }

         result.videoUrl = json.optString(StringDecoder.decode("", ""));
         if (JSONObject.NULL.toString().equals(result.videoUrl)) {
            result.videoUrl = "";
         }

         result.llsid = json.optLong(StringDecoder.decode("", ""));
         result.creativeId = json.optLong(StringDecoder.decode("", ""));
         result.SK = json.optLong(StringDecoder.decode("", ""));
         result.Wa = json.optString(StringDecoder.decode("", ""));
         if (JSONObject.NULL.toString().equals(result.Wa)) {
            result.Wa = "";
         }
      }

   }

   private static JSONObject b(a result, JSONObject json) {
      if (json == null) {
         json = new JSONObject();
      }

      if (result.code != 0) {
         JsonUtils.putValue(json, StringDecoder.decode("", ""), result.code);
      }

      if (result.msg != null && !result.msg.equals("")) {
         JsonUtils.putValue(json, StringDecoder.decode("", ""), result.msg);
      }

      if (result.videoUrl != null && !result.videoUrl.equals("")) {
         JsonUtils.putValue(json, StringDecoder.decode("", ""), result.videoUrl);
      }

      if (result.llsid != 0L) {
         JsonUtils.putValue(json, StringDecoder.decode("", ""), result.llsid);
      }

      if (result.creativeId != 0L) {
         JsonUtils.putValue(json, StringDecoder.decode("", ""), result.creativeId);
      }

      if (result.SK != 0L) {
         JsonUtils.putValue(json, StringDecoder.decode("", ""), result.SK);
      }

      if (result.Wa != null && !result.Wa.equals("")) {
         JsonUtils.putValue(json, StringDecoder.decode("", ""), result.Wa);
      }

      return json;
   }
}
