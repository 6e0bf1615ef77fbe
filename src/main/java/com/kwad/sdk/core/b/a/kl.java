package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.request.model.g;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class kl implements d_2 {
   @Override
   public final void a(b_2 model, JSONObject json) {
      this.a((g)model, json);
   }

   @Override
   public final JSONObject b(b_2 model, JSONObject json) {
      return this.b((g)model, json);
   }

   private static void a(g profile, JSONObject json) {
      if (json != null) {
         profile.aBd = json.optString(StringDecoder.decode("", ""));
         if (JSONObject.NULL.toString().equals(profile.aBd)) {
            profile.aBd = "";
         }

         profile.aBe = json.optString(StringDecoder.decode("", ""));
         if (JSONObject.NULL.toString().equals(profile.aBe)) {
            profile.aBe = "";
         }

         profile.thirdAge = json.optInt(StringDecoder.decode("", ""));
         profile.thirdGender = json.optInt(StringDecoder.decode("", ""));
         profile.thirdInterest = json.optString(StringDecoder.decode("", ""));
         if (JSONObject.NULL.toString().equals(profile.thirdInterest)) {
            profile.thirdInterest = "";
         }
      }

   }

   private static JSONObject b(g profile, JSONObject json) {
      if (json == null) {
         json = new JSONObject();
      }

      if (profile.aBd != null && !profile.aBd.equals("")) {
         JsonUtils.putValue(json, StringDecoder.decode("", ""), profile.aBd);
      }

      if (profile.aBe != null && !profile.aBe.equals("")) {
         JsonUtils.putValue(json, StringDecoder.decode("", ""), profile.aBe);
      }

      if (profile.thirdAge != 0) {
         JsonUtils.putValue(json, StringDecoder.decode("", ""), profile.thirdAge);
      }

      if (profile.thirdGender != 0) {
         JsonUtils.putValue(json, StringDecoder.decode("", ""), profile.thirdGender);
      }

      if (profile.thirdInterest != null && !profile.thirdInterest.equals("")) {
         JsonUtils.putValue(json, StringDecoder.decode("", ""), profile.thirdInterest);
      }

      return json;
   }
}
