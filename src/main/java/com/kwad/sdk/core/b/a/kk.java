package com.kwad.sdk.core.b.a;

import com.kwad.components.core.webview.jshandler.ah.a;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class kk implements d_2 {
   @Override
   public final void a(b_2 model, JSONObject json) {
      this.a((a)model, json);
   }

   @Override
   public final JSONObject b(b_2 model, JSONObject json) {
      return this.b((a)model, json);
   }

   private static void a(a info, JSONObject json) {
      if (json != null) {
         info.type = json.optInt(StringDecoder.decode("", ""));
         info.appName = json.optString(StringDecoder.decode("", ""));
         if (JSONObject.NULL.toString().equals(info.appName)) {
            info.appName = "";
         }

         info.pkgName = json.optString(StringDecoder.decode("", ""));
         if (JSONObject.NULL.toString().equals(info.pkgName)) {
            info.pkgName = "";
         }

         info.version = json.optString(StringDecoder.decode("", ""));
         if (JSONObject.NULL.toString().equals(info.version)) {
            info.version = "";
         }

         info.versionCode = json.optInt(StringDecoder.decode("", ""));
         info.XR = json.optInt(StringDecoder.decode("", ""));
         info.md5 = json.optString(StringDecoder.decode("", ""));
         if (JSONObject.NULL.toString().equals(info.md5)) {
            info.md5 = "";
         }

         info.url = json.optString(StringDecoder.decode("", ""));
         if (JSONObject.NULL.toString().equals(info.url)) {
            info.url = "";
         }

         info.XS = json.optString(StringDecoder.decode("", ""));
         if (JSONObject.NULL.toString().equals(info.XS)) {
            info.XS = "";
         }

         info.icon = json.optString(StringDecoder.decode("", ""));
         if (JSONObject.NULL.toString().equals(info.icon)) {
            info.icon = "";
         }

         info.qc = json.optString(StringDecoder.decode("", ""));
         if (JSONObject.NULL.toString().equals(info.qc)) {
            info.qc = "";
         }

         info.appId = json.optString(StringDecoder.decode("", ""));
         if (JSONObject.NULL.toString().equals(info.appId)) {
            info.appId = "";
         }

         info.XT = json.optString(StringDecoder.decode("", ""));
         if (JSONObject.NULL.toString().equals(info.XT)) {
            info.XT = "";
         }

         info.XU = json.optBoolean(StringDecoder.decode("", ""));
         info.XV = json.optBoolean(StringDecoder.decode("", ""));
         info.XW = json.optBoolean(StringDecoder.decode("", ""));
      }
   }

   private static JSONObject b(a info, JSONObject json) {
      if (json == null) {
         json = new JSONObject();
      }

      if (info.type != 0) {
         JsonUtils.putValue(json, StringDecoder.decode("", ""), info.type);
      }

      if (info.appName != null && !info.appName.equals("")) {
         JsonUtils.putValue(json, StringDecoder.decode("", ""), info.appName);
      }

      if (info.pkgName != null && !info.pkgName.equals("")) {
         JsonUtils.putValue(json, StringDecoder.decode("", ""), info.pkgName);
      }

      if (info.version != null && !info.version.equals("")) {
         JsonUtils.putValue(json, StringDecoder.decode("", ""), info.version);
      }

      if (info.versionCode != 0) {
         JsonUtils.putValue(json, StringDecoder.decode("", ""), info.versionCode);
      }

      if (info.XR != 0) {
         JsonUtils.putValue(json, StringDecoder.decode("", ""), info.XR);
      }

      if (info.md5 != null && !info.md5.equals("")) {
         JsonUtils.putValue(json, StringDecoder.decode("", ""), info.md5);
      }

      if (info.url != null && !info.url.equals("")) {
         JsonUtils.putValue(json, StringDecoder.decode("", ""), info.url);
      }

      if (info.XS != null && !info.XS.equals("")) {
         JsonUtils.putValue(json, StringDecoder.decode("", ""), info.XS);
      }

      if (info.icon != null && !info.icon.equals("")) {
         JsonUtils.putValue(json, StringDecoder.decode("", ""), info.icon);
      }

      if (info.qc != null && !info.qc.equals("")) {
         JsonUtils.putValue(json, StringDecoder.decode("", ""), info.qc);
      }

      if (info.appId != null && !info.appId.equals("")) {
         JsonUtils.putValue(json, StringDecoder.decode("", ""), info.appId);
      }

      if (info.XT != null && !info.XT.equals("")) {
         JsonUtils.putValue(json, StringDecoder.decode("", ""), info.XT);
      }

      if (info.XU) {
         JsonUtils.putValue(json, StringDecoder.decode("", ""), info.XU);
      }

      if (info.XV) {
         JsonUtils.putValue(json, StringDecoder.decode("", ""), info.XV);
      }

      if (info.XW) {
         JsonUtils.putValue(json, StringDecoder.decode("", ""), info.XW);
      }

      return json;
   }
}
