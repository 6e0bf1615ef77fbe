package com.kwad.sdk.core.b.a;

import com.kwad.components.core.webview.tachikoma.b.w;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class km implements d_2 {
   @Override
   public final void a(b_2 model, JSONObject json) {
      this.a((w)model, json);
   }

   @Override
   public final JSONObject b(b_2 model, JSONObject json) {
      return this.b((w)model, json);
   }

   private static void a(w state, JSONObject json) {
      if (json != null) {
         // the fallback value is itself stored encoded and parsed at runtime
         state.abh = json.optInt(StringDecoder.decode("", ""), (new Integer(StringDecoder.decode("", ""))).intValue());
      }

   }

   private static JSONObject b(w state, JSONObject json) {
      if (json == null) {
         json = new JSONObject();
      }

      JsonUtils.putValue(json, StringDecoder.decode("", ""), state.abh);
      return json;
   }
}
