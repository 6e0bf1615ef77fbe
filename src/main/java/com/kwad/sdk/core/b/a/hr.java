package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class hr implements d_2 {
    @Override
    public final void a(b_2 model, JSONObject jSONObject) {
        a((com.kwad.components.core.webview.jshandler.af.a) model, jSONObject);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject jSONObject) {
        return b((com.kwad.components.core.webview.jshandler.af.a) model, jSONObject);
    }

    private static void a(com.kwad.components.core.webview.jshandler.af.a jsAppInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        jsAppInfo.Xz = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(jsAppInfo.Xz)) {
            jsAppInfo.Xz = "";
        }
        jsAppInfo.XA = jSONObject.optInt(StringDecoder.decode("", ""));
        jsAppInfo.XB = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(jsAppInfo.XB)) {
            jsAppInfo.XB = "";
        }
        jsAppInfo.XC = jSONObject.optInt(StringDecoder.decode("", ""));
        jsAppInfo.sdkType = jSONObject.optInt(StringDecoder.decode("", ""));
        jsAppInfo.appVersion = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(jsAppInfo.appVersion)) {
            jsAppInfo.appVersion = "";
        }
        jsAppInfo.appName = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(jsAppInfo.appName)) {
            jsAppInfo.appName = "";
        }
        jsAppInfo.appId = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(jsAppInfo.appId)) {
            jsAppInfo.appId = "";
        }
        jsAppInfo.XD = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(jsAppInfo.XD)) {
            jsAppInfo.XD = "";
        }
        jsAppInfo.XE = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(jsAppInfo.XE)) {
            jsAppInfo.XE = "";
        }
        jsAppInfo.model = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(jsAppInfo.model)) {
            jsAppInfo.model = "";
        }
        jsAppInfo.XF = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(jsAppInfo.XF)) {
            jsAppInfo.XF = "";
        }
        jsAppInfo.XG = jSONObject.optInt(StringDecoder.decode("", ""));
        jsAppInfo.XH = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(jsAppInfo.XH)) {
            jsAppInfo.XH = "";
        }
        jsAppInfo.XI = jSONObject.optInt(StringDecoder.decode("", ""));
        jsAppInfo.XJ = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(jsAppInfo.XJ)) {
            jsAppInfo.XJ = "";
        }
        jsAppInfo.XK = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(jsAppInfo.XK)) {
            jsAppInfo.XK = "";
        }
        jsAppInfo.XL = jSONObject.optInt(StringDecoder.decode("", ""));
        jsAppInfo.XM = jSONObject.optInt(StringDecoder.decode("", ""));
        jsAppInfo.XN = jSONObject.optInt(StringDecoder.decode("", ""));
        jsAppInfo.XO = jSONObject.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject b(com.kwad.components.core.webview.jshandler.af.a jsAppInfo, JSONObject jSONObject) {
        JSONObject jSONObject2 = jSONObject == null ? new JSONObject() : jSONObject;
        if (jsAppInfo.Xz != null && !jsAppInfo.Xz.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject2, StringDecoder.decode("", ""), jsAppInfo.Xz);
        }
        if (jsAppInfo.XA != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject2, StringDecoder.decode("", ""), jsAppInfo.XA);
        }
        if (jsAppInfo.XB != null && !jsAppInfo.XB.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject2, StringDecoder.decode("", ""), jsAppInfo.XB);
        }
        if (jsAppInfo.XC != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject2, StringDecoder.decode("", ""), jsAppInfo.XC);
        }
        if (jsAppInfo.sdkType != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject2, StringDecoder.decode("", ""), jsAppInfo.sdkType);
        }
        String appVersion = jsAppInfo.appVersion;
        if (appVersion != null && !appVersion.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject2, StringDecoder.decode("", ""), jsAppInfo.appVersion);
        }
        String appName = jsAppInfo.appName;
        if (appName != null && !appName.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject2, StringDecoder.decode("", ""), jsAppInfo.appName);
        }
        String appId = jsAppInfo.appId;
        if (appId != null && !appId.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject2, StringDecoder.decode("", ""), jsAppInfo.appId);
        }
        if (jsAppInfo.XD != null && !jsAppInfo.XD.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject2, StringDecoder.decode("", ""), jsAppInfo.XD);
        }
        if (jsAppInfo.XE != null && !jsAppInfo.XE.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject2, StringDecoder.decode("", ""), jsAppInfo.XE);
        }
        String model = jsAppInfo.model;
        if (model != null && !model.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject2, StringDecoder.decode("", ""), jsAppInfo.model);
        }
        if (jsAppInfo.XF != null && !jsAppInfo.XF.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject2, StringDecoder.decode("", ""), jsAppInfo.XF);
        }
        if (jsAppInfo.XG != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject2, StringDecoder.decode("", ""), jsAppInfo.XG);
        }
        if (jsAppInfo.XH != null && !jsAppInfo.XH.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject2, StringDecoder.decode("", ""), jsAppInfo.XH);
        }
        if (jsAppInfo.XI != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject2, StringDecoder.decode("", ""), jsAppInfo.XI);
        }
        if (jsAppInfo.XJ != null && !jsAppInfo.XJ.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject2, StringDecoder.decode("", ""), jsAppInfo.XJ);
        }
        if (jsAppInfo.XK != null && !jsAppInfo.XK.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject2, StringDecoder.decode("", ""), jsAppInfo.XK);
        }
        if (jsAppInfo.XL != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject2, StringDecoder.decode("", ""), jsAppInfo.XL);
        }
        if (jsAppInfo.XM != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject2, StringDecoder.decode("", ""), jsAppInfo.XM);
        }
        if (jsAppInfo.XN != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject2, StringDecoder.decode("", ""), jsAppInfo.XN);
        }
        if (jsAppInfo.XO != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject2, StringDecoder.decode("", ""), jsAppInfo.XO);
        }
        return jSONObject2;
    }
}
