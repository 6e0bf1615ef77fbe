package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.PhotoInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class kn implements d_2 {
   @Override
   public final void a(b_2 model, JSONObject json) {
      this.a((PhotoInfo.VideoInfo)model, json);
   }

   @Override
   public final JSONObject b(b_2 model, JSONObject json) {
      return this.b((PhotoInfo.VideoInfo)model, json);
   }

   private static void a(PhotoInfo.VideoInfo info, JSONObject json) {
      if (json != null) {
         info.videoUrl = json.optString(StringDecoder.decode("", ""));
         if (JSONObject.NULL.toString().equals(info.videoUrl)) {
            info.videoUrl = "";
         }

         info.manifest = json.optString(StringDecoder.decode("", ""));
         if (JSONObject.NULL.toString().equals(info.manifest)) {
            info.manifest = "";
         }

         info.firstFrame = json.optString(StringDecoder.decode("", ""));
         if (JSONObject.NULL.toString().equals(info.firstFrame)) {
            info.firstFrame = "";
         }

         info.duration = json.optLong(StringDecoder.decode("", ""));
         info.size = json.optInt(StringDecoder.decode("", ""));
         info.width = json.optInt(StringDecoder.decode("", ""));
         info.height = json.optInt(StringDecoder.decode("", ""));
         info.leftRatio = json.optDouble(StringDecoder.decode("", ""));
         info.topRatio = json.optDouble(StringDecoder.decode("", ""));
         info.widthRatio = json.optDouble(StringDecoder.decode("", ""), (new Double(StringDecoder.decode("", ""))).doubleValue());
         info.heightRatio = json.optDouble(StringDecoder.decode("", ""), (new Double(StringDecoder.decode("", ""))).doubleValue());
      }
   }

   private static JSONObject b(PhotoInfo.VideoInfo info, JSONObject json) {
      if (json == null) {
         json = new JSONObject();
      }

      if (info.videoUrl != null && !info.videoUrl.equals("")) {
         JsonUtils.putValue(json, StringDecoder.decode("", ""), info.videoUrl);
      }

      if (info.manifest != null && !info.manifest.equals("")) {
         JsonUtils.putValue(json, StringDecoder.decode("", ""), info.manifest);
      }

      if (info.firstFrame != null && !info.firstFrame.equals("")) {
         JsonUtils.putValue(json, StringDecoder.decode("", ""), info.firstFrame);
      }

      if (info.duration != 0L) {
         JsonUtils.putValue(json, StringDecoder.decode("", ""), info.duration);
      }

      if (info.size != 0) {
         JsonUtils.putValue(json, StringDecoder.decode("", ""), info.size);
      }

      if (info.width != 0) {
         JsonUtils.putValue(json, StringDecoder.decode("", ""), info.width);
      }

      if (info.height != 0) {
         JsonUtils.putValue(json, StringDecoder.decode("", ""), info.height);
      }

      if (info.leftRatio != 0.0D) {
         JsonUtils.putValue(json, StringDecoder.decode("", ""), info.leftRatio);
      }

      if (info.topRatio != 0.0D) {
         JsonUtils.putValue(json, StringDecoder.decode("", ""), info.topRatio);
      }

      JsonUtils.putValue(json, StringDecoder.decode("", ""), info.widthRatio);
      JsonUtils.putValue(json, StringDecoder.decode("", ""), info.heightRatio);
      return json;
   }
}
